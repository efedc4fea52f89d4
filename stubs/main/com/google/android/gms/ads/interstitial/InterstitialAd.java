// Stand-in for Google Mobile Ads (an ad service, not served here): only what the app calls.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Loads at once; shows as a plain full-screen dialog, once. */
public class InterstitialAd {
	private final String adUnitId;
	private FullScreenContentCallback callback;
	private boolean shown;

	private InterstitialAd(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
		loadCallback.onAdLoaded(new InterstitialAd(adUnitId));
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		this.callback = callback;
	}

	public void show(Activity activity) {
		// An ad shows once; showing it again reports a failure.
		if (shown) {
			if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError());
			return;
		}
		shown = true;
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		TextView text = new TextView(activity);
		text.setText("Test ad " + adUnitId);
		dialog.setContentView(text);
		// The callback is read when the ad closes, so one set right after show() hears it.
		dialog.setOnDismissListener(d -> {
			if (callback != null) callback.onAdDismissedFullScreenContent();
		});
		dialog.show();
	}
}
