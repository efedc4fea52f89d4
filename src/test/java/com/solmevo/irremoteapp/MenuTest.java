/*
 * Robolectric tests of MainActivity's options menu, its back-press confirmation and its public
 * helper methods, plus the static helpers of NetworkApi23$$ExternalSyntheticApiModelOutline0. Each
 * test gets a fresh activity from start() and drives it through the menu, through onBackPressed or
 * by direct calls. Results are read back through Robolectric shadows: the next started intent, the
 * latest dialog and the latest toast. Menu items are picked by the plain ids 1 to 4, so these
 * tests rely on the menu being built with exactly those ids.
 */
package com.solmevo.irremoteapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaCodec;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.work.impl.utils.NetworkApi23$$ExternalSyntheticApiModelOutline0;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The xhdpi qualifier fixes the screen density at 2, and helperCalls depends on that for its pixel
 * sizes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class MenuTest {
	private MainActivity activity;

	@Before
	public void start() {
		// setup() runs the activity through create, start and resume, so the options menu and the
		// layout views exist before any test touches them.
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Selects an item of the options menu that onCreateOptionsMenu built; the superclass answers false. */
	private void select(int id) {
		assertFalse(activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(id)));
	}

	private SweetAlertDialog latestAlert() {
		// The cast fails with a ClassCastException if the newest dialog is of another kind, so
		// each caller also checks that the step it just took opened a SweetAlertDialog.
		return (SweetAlertDialog) ShadowDialog.getLatestDialog();
	}

	private void click(SweetAlertDialog dialog, int button) {
		dialog.findViewById(button).performClick();
		// Idling the main looper for a second lets work that the dialog posts with a delay run
		// before the test reads isShowing; without it the dialog can still report itself as
		// showing.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void shareAppSendsTheStoreLink() {
		select(1);
		// Item 1 is expected to start a chooser that wraps the real ACTION_SEND intent, so the
		// send intent is read from the chooser's EXTRA_INTENT rather than from the started intent
		// itself.
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share to Your Friends", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("https://play.google.com/store/apps/details?id=com.solmevo.irremoteapp", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("Motorola Remote", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void aboutAppShowsItsImage() {
		select(2);
		SweetAlertDialog dialog = latestAlert();
		assertEquals(SweetAlertDialog.CUSTOM_IMAGE_TYPE, dialog.getAlertType());
		assertEquals("Hello", dialog.getTitleText());
		assertTrue(dialog.getContentText().startsWith("This App is Published By"));
		ImageView image = dialog.findViewById(cn.pedant.SweetAlert.R.id.custom_image);
		// The image is matched by the resource id it was created from, because comparing drawable
		// objects would never be equal.
		assertEquals(R.drawable.about, shadowOf(image.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void appPolicyOpensACustomTab() {
		select(3);
		Intent view = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(Uri.parse("https://privacy.example/p/app-privacy-and-policy.html"), view.getData());
		// The EXTRA_SESSION extra marks the launch as a Custom Tabs intent rather than a plain
		// ACTION_VIEW, even though both carry the same action and data.
		assertTrue(view.hasExtra(CustomTabsIntent.EXTRA_SESSION));
	}

	@Test
	public void disclaimerWarns() {
		select(4);
		SweetAlertDialog dialog = latestAlert();
		assertEquals(SweetAlertDialog.WARNING_TYPE, dialog.getAlertType());
		assertEquals("Disclaimer!", dialog.getTitleText());
		assertTrue(dialog.getContentText().startsWith("This App is not Official app"));
		assertEquals("Ok", dialog.getConfirmText());
		// Id 99 has no item in the menu, and the test expects an unknown item to fall through and
		// answer false like the known ones.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(99)));
	}

	@Test
	public void backAsksBeforeClosing() {
		// Two rounds run on the same activity: cancel must close only the dialog and leave the
		// activity running, and confirm must close the dialog and finish the activity.
		activity.onBackPressed();
		SweetAlertDialog dialog = latestAlert();
		assertEquals("Are you sure?", dialog.getTitleText());
		click(dialog, cn.pedant.SweetAlert.R.id.cancel_button);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		dialog = latestAlert();
		click(dialog, cn.pedant.SweetAlert.R.id.confirm_button);
		assertFalse(dialog.isShowing());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void helperCalls() {
		activity.showMessage("Sent");
		assertEquals("Sent", ShadowToast.getTextOfLatestToast());

		View num1 = activity.findViewById(R.id.num1);
		// These three comparisons require a keypad grid with num1 to num3 on one row and num1,
		// num4 and num7 in one column, so num7 shares num1's x and sits lower.
		assertTrue(activity.getLocationX(activity.findViewById(R.id.num3)) > activity.getLocationX(num1));
		assertEquals(activity.getLocationX(activity.findViewById(R.id.num7)), activity.getLocationX(num1));
		assertTrue(activity.getLocationY(activity.findViewById(R.id.num7)) > activity.getLocationY(num1));

		Set<Integer> seen = new HashSet<>();
		// 200 draws from 1 to 3 inclusive must reach both ends and the middle. The chance that one
		// value never appears is about 3 × (2/3)^200, so a failure points to a wrong range, such
		// as an exclusive upper bound.
		for (int i = 0; i < 200; i++) seen.add(activity.getRandom(1, 3));
		assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), seen);

		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c", "d"}));
		list.setItemChecked(1, true);
		list.setItemChecked(2, true);
		list.setItemChecked(3, true);
		// Unchecking in multiple-choice mode keeps position 2 in the checked array with the value
		// false, so the expected [1.0, 3.0] shows that getCheckedItemPositionsToArray returns, in
		// order and as doubles, only the positions that are still true.
		list.setItemChecked(2, false);
		assertEquals(Arrays.asList(1.0, 3.0), activity.getCheckedItemPositionsToArray(list));

		// xhdpi: density 2 on the default 320 x 470 dp screen
		assertEquals(32f, activity.getDip(16), 0.001f);
		assertEquals(640, activity.getDisplayWidthPixels());
		assertEquals(940, activity.getDisplayHeightPixels());
	}

	@Test
	public void kotlinHelpersBuildWhatTheyName() {
		// Each helper is checked to return an object carrying the arguments it was given, for
		// example a pattern with 1 encrypted block and 9 skipped blocks.
		MediaCodec.CryptoInfo.Pattern pattern = NetworkApi23$$ExternalSyntheticApiModelOutline0.cryptoInfoPattern(1, 9);
		assertEquals(1, pattern.getEncryptBlocks());
		assertEquals(9, pattern.getSkipBlocks());
		assertNotNull(NetworkApi23$$ExternalSyntheticApiModelOutline0.networkEventBuilder().build());
		assertNotNull(NetworkApi23$$ExternalSyntheticApiModelOutline0.playbackErrorEventBuilder().setException(new Exception()).build());
		assertNotNull(NetworkApi23$$ExternalSyntheticApiModelOutline0.playbackStateEventBuilder().build());
		assertEquals(TrackChangeEvent.TRACK_TYPE_VIDEO,
			NetworkApi23$$ExternalSyntheticApiModelOutline0.trackChangeEventBuilder(TrackChangeEvent.TRACK_TYPE_VIDEO).build().getTrackType());

		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		NetworkApi23$$ExternalSyntheticApiModelOutline0.setLayoutInDisplayCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
		assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES, params.layoutInDisplayCutoutMode);

		ClassLoader parent = getClass().getClassLoader();
		// The loader is still built from a path to a file that does not exist and from an empty
		// buffer, and it must keep the parent it was passed.
		assertSame(parent, NetworkApi23$$ExternalSyntheticApiModelOutline0.delegateLastClassLoader("/nonexistent.dex", parent).getParent());
		assertSame(parent, NetworkApi23$$ExternalSyntheticApiModelOutline0.inMemoryDexClassLoader(ByteBuffer.allocate(0), parent).getParent());
		// These two calls have no result to check; the test passes as long as neither throws.
		NetworkApi23$$ExternalSyntheticApiModelOutline0.m_4();
		NetworkApi23$$ExternalSyntheticApiModelOutline0.m$1();
	}
}
