// Stand-in for the PopupDialog library (not served here): a small dialog with only what the app calls.
package com.saadahmedsoft.popupdialog.listener;

import android.app.Dialog;

public abstract class OnDialogButtonClickListener {
	public void onDismissClicked(Dialog dialog) {
		dialog.dismiss();
	}
}
