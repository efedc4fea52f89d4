// Stand-in for the OneSignal push SDK (a push service, not served here): only what the app calls.
package com.onesignal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.onesignal.debug.LogLevel;

public class OneSignal {
	private static Context context;
	public static String appId;
	private static final Debug debug = new Debug();
	private static final Notifications notifications = new Notifications();

	public static void initWithContext(Context context, String appId) {
		OneSignal.context = context;
		OneSignal.appId = appId;
	}

	public static Debug getDebug() {
		return debug;
	}

	public static Notifications getNotifications() {
		return notifications;
	}

	public static class Debug {
		public LogLevel logLevel;

		public void setLogLevel(LogLevel logLevel) {
			this.logLevel = logLevel;
		}
	}

	public static class Notifications {
		/** The last answer handed to a requestPermission callback. */
		public Boolean answered;

		/** Shows no prompt: answers whether the app already holds the notification permission. */
		public void requestPermission(boolean fallbackToSettings, Continue<Boolean> continuation) {
			boolean granted = context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
			continuation.onFinished.accept(new Continue.Result<>(true, granted));
			answered = granted;
		}
	}
}
