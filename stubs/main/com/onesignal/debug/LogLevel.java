// Stand-in for the OneSignal push SDK (a push service, not served here): only what the app calls.
package com.onesignal.debug;

public enum LogLevel {
	VERBOSE
}
