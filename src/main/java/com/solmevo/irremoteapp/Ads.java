package com.solmevo.irremoteapp;

/** Ad unit ids. These are Google's published test units, which serve only test ads. */
public class Ads {
	public static final String banner = "ca-app-pub-3940256099942544/9214589741";
	public static final String interstitial = "ca-app-pub-3940256099942544/1033173712";
}
