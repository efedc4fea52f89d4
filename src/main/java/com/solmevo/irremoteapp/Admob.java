package com.solmevo.irremoteapp;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Holds the interstitial that MainActivity shows on every 30th press. */
public class Admob {
	
	// The last loaded interstitial, or null while none is loaded.
	public static InterstitialAd mInterstitialAd;
	
	public static void loadInter(Activity activity) {
		InterstitialAd.load(activity, Ads.interstitial, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				mInterstitialAd = interstitialAd;
			}
			
			@Override
			public void onAdFailedToLoad(LoadAdError loadAdError) {
				mInterstitialAd = null;
			}
		});
	}
}
