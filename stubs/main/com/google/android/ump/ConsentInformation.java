// Stand-in for Google's User Messaging Platform (a consent service, not served here): only what the app calls.
package com.google.android.ump;

import android.app.Activity;
import android.util.Log;

/** Every update finds the status up to date, with no consent required. */
public class ConsentInformation {
	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError formError);
	}

	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
			OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
		Log.i("UserMessagingPlatform", "consent info updated: consent not required");
		onSuccess.onConsentInfoUpdateSuccess();
	}
}
