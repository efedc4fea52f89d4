// Stand-in for the PopupDialog library (not served here): a small dialog with only what the app calls.
package com.saadahmedsoft.popupdialog;

public enum Styles {
	ALERT
}
