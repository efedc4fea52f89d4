// Stand-in for the OneSignal push SDK (a push service, not served here): only what the app calls.
package com.onesignal;

import java.util.function.Consumer;

/** Hands the answer of an asynchronous call to a plain Java callback. */
public class Continue<R> {
	final Consumer<Result<R>> onFinished;

	private Continue(Consumer<Result<R>> onFinished) {
		this.onFinished = onFinished;
	}

	public static <R> Continue<R> with(Consumer<Result<R>> onFinished) {
		return new Continue<>(onFinished);
	}

	public static class Result<R> {
		private final boolean success;
		private final R data;

		Result(boolean success, R data) {
			this.success = success;
			this.data = data;
		}

		public boolean isSuccess() {
			return success;
		}

		public R getData() {
			return data;
		}
	}
}
