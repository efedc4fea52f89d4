// Stand-in for Google Mobile Ads (an ad service, not served here): only what the app calls.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
	private final int width;

	public AdSize(int width) {
		this.width = width;
	}

	/** Width in dp. */
	public int getWidth() {
		return width;
	}

	public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
		return new AdSize(width);
	}
}
