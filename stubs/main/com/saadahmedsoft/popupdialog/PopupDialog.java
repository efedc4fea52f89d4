// Stand-in for the PopupDialog library (not served here): a small dialog with only what the app calls.
package com.saadahmedsoft.popupdialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;

public class PopupDialog {
	private final Context context;
	private Styles style;
	private String heading;
	private String description;
	private boolean cancelable = true;

	private PopupDialog(Context context) {
		this.context = context;
	}

	public static PopupDialog getInstance(Context context) {
		return new PopupDialog(context);
	}

	public PopupDialog setStyle(Styles style) {
		this.style = style;
		return this;
	}

	public PopupDialog setHeading(String heading) {
		this.heading = heading;
		return this;
	}

	public PopupDialog setDescription(String description) {
		this.description = description;
		return this;
	}

	public PopupDialog setCancelable(boolean cancelable) {
		this.cancelable = cancelable;
		return this;
	}

	/** Shows the heading, the description and a dismiss button whose click goes to the listener. */
	public void showDialog(OnDialogButtonClickListener listener) {
		Dialog dialog = new Dialog(context);
		LinearLayout box = new LinearLayout(context);
		box.setOrientation(LinearLayout.VERTICAL);
		box.setPadding(48, 48, 48, 48);
		TextView text = new TextView(context);
		text.setText(heading);
		if (style == Styles.ALERT) text.setCompoundDrawablesWithIntrinsicBounds(android.R.drawable.ic_dialog_alert, 0, 0, 0);
		TextView body = new TextView(context);
		body.setText(description);
		Button dismiss = new Button(context);
		dismiss.setText("Dismiss");
		dismiss.setOnClickListener(v -> listener.onDismissClicked(dialog));
		box.addView(text);
		box.addView(body);
		box.addView(dismiss);
		dialog.setContentView(box);
		dialog.setCancelable(cancelable);
		dialog.show();
	}
}
