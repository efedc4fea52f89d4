package com.solmevo.irremoteapp;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/** Asks for the user's consent status, and shows the consent form where one is required. */
public class GDPR {
	
	private final Activity activity;
	
	public GDPR(Activity activity) {
		this.activity = activity;
	}
	
	public void setGdpr() {
		ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
		consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
		() -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, formError -> {}),
		requestError -> {});
	}
}
