/*
 * Robolectric tests of MainActivity's remote screen: what startup builds, the IR pattern each key
 * sends, the alert shown when there is no IR emitter, the vibration switch and the interstitial
 * shown on every 30th press. Tests that need an emitter add ShadowConsumerIrManager through
 * @Config, which records every transmit call; without it, presses are expected to raise alerts.
 * Admob.mInterstitialAd and the OneSignal objects are static, so a test that depends on their
 * state resets or sets them itself.
 */
package com.solmevo.irremoteapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowView;

@RunWith(RobolectricTestRunner.class)
public class RemoteTest {
	/**
	 * KEYS and CODES are parallel arrays of 23 entries, so index i pairs a key with the name of
	 * the MainActivity static String field it is expected to send. Adding a key means adding its
	 * field name at the same index.
	 */
	private static final int[] KEYS = {R.id.off, R.id.menu, R.id.mute, R.id.exit, R.id.num0, R.id.num1, R.id.num2,
		R.id.num3, R.id.num4, R.id.num5, R.id.num6, R.id.num7, R.id.num8, R.id.num9, R.id.volup, R.id.vol_down,
		R.id.ch_up, R.id.ch_down, R.id.ok, R.id.left, R.id.right, R.id.up, R.id.down};
	// The Pronto constant each key sends, in the order of KEYS.
	private static final String[] CODES = {"power", "menuu", "mutee", "exitt", "num0_", "num1_", "num2_", "num3_",
		"num4_", "num5_", "num6_", "num7_", "num8_", "num9_", "volUp", "volDown", "chanUp", "chanDown", "ok_",
		"left_", "right_", "up_", "down_"};

	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static void press(MainActivity activity, int id, int times) {
		// The clicks run back to back with no looper idling between them, so every press is
		// handled synchronously.
		for (int i = 0; i < times; i++) activity.findViewById(id).performClick();
	}

	@Test
	public void opensTheRemote() {
		for (String density : new String[] {"hdpi", "xxhdpi"}) {
			RuntimeEnvironment.setQualifiers(density);
			ShadowLog.clear();
			// Both density passes run inside one test, so the log, the interstitial and the
			// permission answer are cleared first; otherwise the second pass would pass on the
			// first pass's values.
			Admob.mInterstitialAd = null;
			OneSignal.getNotifications().answered = null;
			MainActivity activity = start();

			// Only the first 19 keys, from off through ok, are expected to have rounded
			// backgrounds. The four arrow keys are left out, and a background that is not a
			// GradientDrawable fails the cast.
			for (int i = 0; i < 19; i++) {
				assertTrue(((GradientDrawable) activity.findViewById(KEYS[i]).getBackground()).getCornerRadius() > 0);
			}
			int accent = activity.getColor(R.color.colorAccent);
			for (int id : new int[] {R.id.saveIt, R.id.switch1, R.id.ok, R.id.num0}) {
				assertEquals(accent, shadowOf((GradientDrawable) activity.findViewById(id).getBackground()).getStrokeColor());
			}

			LinearLayout adLayout = activity.findViewById(R.id.adLayout);
			assertEquals(1, adLayout.getChildCount());
			AdView banner = (AdView) adLayout.getChildAt(0);
			assertEquals(Ads.banner, banner.getAdUnitId());
			// The default screen is 320 dp wide, at 480 or 960 pixels.
			assertEquals(320, banner.getAdSize().getWidth());
			// The AdSize here just keeps the width it is given, so 320 at both densities shows
			// that the activity passes the screen width in dp rather than in pixels.
			List<String> tags = ShadowLog.getLogs().stream().map(log -> log.tag).collect(Collectors.toList());
			assertTrue(tags.contains("UserMessagingPlatform"));
			// Consent logs under "UserMessagingPlatform" and AdView.loadAd logs under "Ads", so
			// this ordering requires the consent update to be requested before the banner loads.
			// If "Ads" was never logged, indexOf gives -1 and the assertion fails.
			assertTrue(tags.indexOf("UserMessagingPlatform") < tags.indexOf("Ads"));

			// InterstitialAd.load reports success at once, so an ad must already be held by the
			// time setup() returns.
			assertNotNull(Admob.mInterstitialAd);
			assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
			assertEquals(LogLevel.VERBOSE, OneSignal.getDebug().logLevel);
			// The test app does not hold POST_NOTIFICATIONS, so a false answer proves that startup
			// asked for the permission; null would mean it never asked.
			assertEquals(Boolean.FALSE, OneSignal.getNotifications().answered);
		}
	}

	@Test
	@Config(shadows = ShadowConsumerIrManager.class)
	public void eachKeySendsItsProntoCode() throws Exception {
		MainActivity activity = start();
		ShadowConsumerIrManager ir = Shadow.extract(activity.getSystemService(Context.CONSUMER_IR_SERVICE));
		for (int i = 0; i < KEYS.length; i++) {
			press(activity, KEYS[i], 1);
			Field code = MainActivity.class.getDeclaredField(CODES[i]);
			code.setAccessible(true);
			// Each code is a string of hexadecimal words separated by spaces. The first four words
			// are dropped, and every later word times 26 gives microseconds; for example, the
			// first expected value 8840 comes from a word worth 340.
			String[] words = ((String) code.get(null)).split(" ");
			int[] expected = new int[words.length - 4];
			for (int w = 4; w < words.length; w++) expected[w - 4] = Integer.parseInt(words[w], 16) * 26;
			// The lists are indexed by i, which assumes that each press transmits exactly once and
			// in order; a key that sent twice would shift every later comparison.
			assertEquals(38380, (int) ir.frequencies.get(i));
			assertArrayEquals(CODES[i], expected, ir.patterns.get(i));
		}
		// The header words are skipped, and one carrier cycle at 38380 Hz counts as 26 us.
		assertEquals(8840, ir.patterns.get(0)[0]);
		assertEquals(4498, ir.patterns.get(0)[1]);
	}

	@Test
	public void withoutIrBlasterAPressOnlyAlerts() {
		MainActivity activity = start();
		// Turning the switch on first means a vibration would be recorded if one happened, so the
		// zero below shows that the missing emitter stops the press before it can vibrate.
		press(activity, R.id.switch1, 1);
		press(activity, R.id.volup, 30);
		// 30 alerts and no interstitial, so no press counted toward the ad.
		assertEquals(30, ShadowDialog.getShownDialogs().size());
		assertEquals(0, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		Dialog alert = ShadowDialog.getLatestDialog();
		// The alert cannot be cancelled, so the Dismiss button, found by its text, is the only way
		// to close it.
		assertFalse(shadowOf(alert).isCancelable());
		assertTrue(ShadowView.innerText(alert.getWindow().getDecorView()).contains(
			"This app works based on IR Blaster , Make sure that your phone has inbuilt IR blaster."));
		ArrayList<View> dismiss = new ArrayList<>();
		alert.getWindow().getDecorView().findViewsWithText(dismiss, "Dismiss", View.FIND_VIEWS_WITH_TEXT);
		dismiss.get(0).performClick();
		assertFalse(alert.isShowing());
	}

	@Test
	@Config(shadows = ShadowConsumerIrManager.class)
	public void vibratesOnlyWhileTheSwitchIsOn() {
		MainActivity activity = start();
		Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		press(activity, R.id.mute, 1);
		// The first mute press with the switch off must not vibrate; one click on switch1 turns
		// vibration on, and the next press must vibrate for 85 ms.
		assertEquals(0, shadowOf(vibrator).getMilliseconds());
		press(activity, R.id.switch1, 1);
		press(activity, R.id.mute, 1);
		assertEquals(85, shadowOf(vibrator).getMilliseconds());
	}

	@Test
	@Config(shadows = ShadowConsumerIrManager.class)
	public void everyThirtiethPressShowsTheInterstitial() {
		MainActivity activity = start();
		// 29 presses must show nothing; the 30th is the first to show the ad.
		press(activity, R.id.ok, 29);
		assertNull(ShadowDialog.getLatestDialog());
		InterstitialAd first = Admob.mInterstitialAd;
		press(activity, R.id.ok, 1);
		Dialog ad = ShadowDialog.getLatestDialog();
		assertTrue(ad.isShowing());

		// Shown once already, the same ad fails to show on the next 30th press, and a new one is loaded.
		press(activity, R.id.ok, 30);
		// The repeated show reports a failure instead of opening a second dialog, and the test
		// expects a new ad to have been loaded in response.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		InterstitialAd second = Admob.mInterstitialAd;
		assertNotSame(first, second);

		// Closing the ad loads another.
		ad.dismiss();
		// Dialog delivers its dismiss listener through a message on the main looper, so the looper
		// must be idled before the reload can be seen.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotSame(second, Admob.mInterstitialAd);

		// With none loaded, the 30th press shows none, and the count starts again.
		Admob.mInterstitialAd = null;
		press(activity, R.id.ok, 30);
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		Admob.loadInter(activity);
		press(activity, R.id.ok, 30);
		// Exactly 30 further presses bring up the second dialog, which shows that the count
		// restarted at the earlier 30th press even though no ad was shown then.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}
}
