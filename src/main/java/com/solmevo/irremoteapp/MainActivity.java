/*
 * Turns a phone with an infrared emitter into a TV remote. At startup, each on-screen button is
 * bound to one IR code string, which hex2ir parses into a carrier frequency and an on/off pattern
 * in microseconds, held by an IRCommand. onCreate must inflate the layout before initialize looks
 * up views, adds the banner and binds listeners; initializeLogic then styles those same views. A
 * tap runs ClickListener.onClick, which transmits through ConsumerIrManager, vibrates if switch1
 * is checked and counts toward an interstitial ad. The options menu and the back key open share,
 * info, policy and exit dialogs.
 */
package com.solmevo.irremoteapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.onesignal.Continue;
import com.onesignal.OneSignal;
import com.onesignal.debug.LogLevel;
import com.saadahmedsoft.popupdialog.PopupDialog;
import com.saadahmedsoft.popupdialog.Styles;
import com.saadahmedsoft.popupdialog.listener.OnDialogButtonClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class MainActivity extends Activity {
	
	private static final int FLEXIBLE_APP_UPDATE_REQ_CODE = 123;

	private ConsumerIrManager irManager;
	  private String TAG;
	private long pressedTime;
	/**
	 * Counts transmissions that returned without throwing; AdCounter raises it and sets it back to
	 * 0 when it reaches 30.
	 */
	private double number = 0;
	  /**
	   * Each code is a string of four-digit hex words separated by single spaces. hex2ir reads the
	   * second word as the carrier setting, skips the first, third and fourth, and treats every
	   * later word as a duration counted in carrier periods. All of them are parsed once, in
	   * initialize.
	   */
	  private static final String
      
      
      volUp = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0491 0154 0055 0014 0cf6",
      mutee = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 00ad 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0491 0154 0055 0014 0cf6",
      menuu = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 0057 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 0491 0154 0055 0014 0cf6",
      power = "0000 006c 0012 0002 0154 00ad 0014 0057 0014 00ad 0014 0057 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 0491 0154 0055 0014 0cf6",
      volDown = "0000 006c 0012 0002 0154 00ad 0014 0057 0014 00ad 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 0057 0014 0057 0014 0491 0154 0055 0014 0cf6",
      left_ = "0000 006c 0012 0002 0154 00ad 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 00ad 0014 00ad 0014 0058 0014 0491 0154 0055 0014 0cf6",
      info = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 0057 0014 00ad 0014 0491 0154 0055 0014 0cf6",
      down_ = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 0057 0014 00ad 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 0491 0154 0055 0014 0cf6",
      ok_ = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 00ad",
      chanUp = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 00ad 0014 0057 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 0057 0014 00ad 0014 0058 0014 0491 0154 0055 0014 0cf6",
      chanDown = "0000 006c 0012 0002 0154 00ad 0014 0057 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 0057 0014 0491 0154 0055 0014 0cf6",
      right_ = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 00ad 0014 00ad 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 00ad 0014 0058 0014 0491 0154 0055 0014 0cf6",
      num7_ = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 0057 0014 0057 0014 00ad 0014 0491 0154 0055 0014 0cf6",
      num8_ = "0000 006c 0012 0002 0154 00ad 0014 0057 0014 0057 0014 0057 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 0491 0154 0055 0014 0cf6",
      num9_ = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 0057 0014 0057 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 00ad 0014 00ad 0014 0058 0014 0491 0154 0055 0014 0cf6",
      num4_ = "0000 006c 0012 0002 0154 00ad 0014 0057 0014 0057 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 00ad 0014 0491 0154 0055 0014 0cf6",
      num5_ = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 0057 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 00ad 0014 0491 0154 0055 0014 0cf6",
      num6_ = "0000 006c 0012 0002 0154 00ad 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 0057 0014 00ad 0014 0491 0154 0055 0014 0cf6",
      num3_ = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 0057 0014 00ad 0014 00ad 0014 0491 0154 0055 0014 0cf6",
      num2_ = "0000 006c 0012 0002 0154 00ad 0014 0057 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 00ad 0014 00ad 0014 0491 0154 0055 0014 0cf6",
	  num1_ = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 00ad 0014 00ad 0014 00ad 0014 0491 0154 0055 0014 0cf6",
	  num0_ = "0000 006c 0012 0002 0154 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0058 0014 0491 0154 0055 0014 0cf6",
	  exitt = "0000 006c 0012 0002 0154 00ad 0014 0057 0014 00ad 0014 0057 0014 0057 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 0057 0014 00ad 0014 00ad 0014 0491 0154 0055 0014 0cf6",
	  tvav = "0000 006c 0012 0002 0154 00ad 0014 00ad 0014 00ad",
	  up_ = "0000 006c 0012 0002 0154 00ad 0014 0057 0014 0057 0014 00ad 0014 0057 0014 00ad 0014 00ad 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 0057 0014 00ad 0014 0057 0014 0057 0014 00ad 0014 0491 0154 0055 0014 0cf6";
	/**
	 * Null when the device offers no IR service; ClickListener.onClick checks for null before any
	 * transmit.
	 */
	private ConsumerIrManager ir;
	private Vibrator vibration;
	private int retry = 0;
	private int currentPattern;
	
	private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";
	
	private LinearLayout linear1;
	private ScrollView vscroll1;
	private LinearLayout linear3;
	private LinearLayout linear6;
	private LinearLayout linear7;
	private LinearLayout linear12;
	private LinearLayout midlin;
	private LinearLayout linear24;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private LinearLayout linear27;
	private LinearLayout linear28;
	private Button off;
	private LinearLayout linear29;
	private LinearLayout linear4;
	private Button menu;
	private Button mute;
	private LinearLayout linear10;
	private Button exit;
	private LinearLayout linear9;
	private LinearLayout linear19;
	private LinearLayout linear20;
	private Button volup;
	private LinearLayout linear22;
	private ImageView up;
	private LinearLayout linear23;
	private Button ch_up;
	private ImageView left;
	private LinearLayout linear13;
	private Button ok;
	private LinearLayout linear14;
	private ImageView right;
	private Button vol_down;
	private LinearLayout linear15;
	private ImageView down;
	private LinearLayout linear16;
	private Button ch_down;
	private Button num1;
	private LinearLayout linear30;
	private Button num2;
	private LinearLayout linear32;
	private Button num3;
	private Button num4;
	private LinearLayout linear33;
	private Button num5;
	private LinearLayout linear31;
	private Button num6;
	private Button num7;
	private LinearLayout linear34;
	private Button num8;
	private LinearLayout linear35;
	private Button num9;
	private Button num0;
	/**
	 * Turns haptic feedback on key presses on or off; _Vib reads it on every successful send.
	 */
	private Switch switch1;
	private LinearLayout saveIt;
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.main);
		initialize(_savedInstanceState);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		// Places the banner first, so it is requested before any listener is bound.
		setBanner();
		// AdCounter later shows Admob.mInterstitialAd only if it is not null at that moment.
		Admob.loadInter(MainActivity.this);
		
		// Enable verbose OneSignal logging.
		OneSignal.getDebug().setLogLevel(LogLevel.VERBOSE);
		
		// OneSignal Initialization
		OneSignal.initWithContext(this, ONESIGNAL_APP_ID);
		OneSignal.getNotifications().requestPermission(true, Continue.with(r -> {
			if (r.isSuccess()) {
				boolean accepted = r.getData();
			}
		}));
		
		// Cast from the system service; a device without the feature can leave this null.
		ir = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);
		vscroll1 = (ScrollView) findViewById(R.id.vscroll1);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		midlin = (LinearLayout) findViewById(R.id.midlin);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		linear27 = (LinearLayout) findViewById(R.id.linear27);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		off = (Button) findViewById(R.id.off);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		switch1 = (Switch) findViewById(R.id.switch1);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		menu = (Button) findViewById(R.id.menu);
		mute = (Button) findViewById(R.id.mute);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		exit = (Button) findViewById(R.id.exit);
		saveIt = (LinearLayout) findViewById(R.id.saveIt);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		volup = (Button) findViewById(R.id.volup);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		up = (ImageView) findViewById(R.id.up);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		ch_up = (Button) findViewById(R.id.ch_up);
		left = (ImageView) findViewById(R.id.left);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		ok = (Button) findViewById(R.id.ok);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		right = (ImageView) findViewById(R.id.right);
		vol_down = (Button) findViewById(R.id.vol_down);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		down = (ImageView) findViewById(R.id.down);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		ch_down = (Button) findViewById(R.id.ch_down);
		num1 = (Button) findViewById(R.id.num1);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		num2 = (Button) findViewById(R.id.num2);
		linear32 = (LinearLayout) findViewById(R.id.linear32);
		num3 = (Button) findViewById(R.id.num3);
		num4 = (Button) findViewById(R.id.num4);
		linear33 = (LinearLayout) findViewById(R.id.linear33);
		num5 = (Button) findViewById(R.id.num5);
		linear31 = (LinearLayout) findViewById(R.id.linear31);
		num6 = (Button) findViewById(R.id.num6);
		num7 = (Button) findViewById(R.id.num7);
		linear34 = (LinearLayout) findViewById(R.id.linear34);
		num8 = (Button) findViewById(R.id.num8);
		linear35 = (LinearLayout) findViewById(R.id.linear35);
		num9 = (Button) findViewById(R.id.num9);
		num0 = (Button) findViewById(R.id.num0);
		// Used only by _Vib, and only when switch1 is checked.
		vibration = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		
		// Each listener gets its own IRCommand, parsed here once. A malformed code string
		// therefore throws during onCreate rather than on the first tap.
		findViewById(R.id.off).setOnClickListener(new ClickListener(hex2ir(power)));
		findViewById(R.id.menu).setOnClickListener(new ClickListener(hex2ir(menuu)));
		findViewById(R.id.mute).setOnClickListener(new ClickListener(hex2ir(mutee)));
		findViewById(R.id.exit).setOnClickListener(new ClickListener(hex2ir(exitt)));
		findViewById(R.id.num0).setOnClickListener(new ClickListener(hex2ir(num0_)));
		findViewById(R.id.num1).setOnClickListener(new ClickListener(hex2ir(num1_)));
		findViewById(R.id.num2).setOnClickListener(new ClickListener(hex2ir(num2_)));
		findViewById(R.id.num3).setOnClickListener(new ClickListener(hex2ir(num3_)));
		findViewById(R.id.num4).setOnClickListener(new ClickListener(hex2ir(num4_)));
		findViewById(R.id.num5).setOnClickListener(new ClickListener(hex2ir(num5_)));
		findViewById(R.id.num6).setOnClickListener(new ClickListener(hex2ir(num6_)));
		findViewById(R.id.num7).setOnClickListener(new ClickListener(hex2ir(num7_)));
		findViewById(R.id.num8).setOnClickListener(new ClickListener(hex2ir(num8_)));
		findViewById(R.id.num9).setOnClickListener(new ClickListener(hex2ir(num9_)));
		findViewById(R.id.volup).setOnClickListener(new ClickListener(hex2ir(volUp)));
		findViewById(R.id.vol_down).setOnClickListener(new ClickListener(hex2ir(volDown)));
		findViewById(R.id.ch_up).setOnClickListener(new ClickListener(hex2ir(chanUp)));
		findViewById(R.id.ch_down).setOnClickListener(new ClickListener(hex2ir(chanDown)));
		findViewById(R.id.ok).setOnClickListener(new ClickListener(hex2ir(ok_)));
		findViewById(R.id.left).setOnClickListener(new ClickListener(hex2ir(left_)));
		findViewById(R.id.right).setOnClickListener(new ClickListener(hex2ir(right_)));
		findViewById(R.id.up).setOnClickListener(new ClickListener(hex2ir(up_)));
		findViewById(R.id.down).setOnClickListener(new ClickListener(hex2ir(down_)));
	}
	
	private void initializeLogic() {
		// The anonymous GradientDrawable subclass adds getIns(radius, strokeWidth, strokeColor,
		// fillColor), which returns the drawable itself so it can be passed inline. Radius and
		// stroke are in pixels, not dp.
		saveIt.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(100, 2
		, getResources().getColor(R.color.colorAccent), 0xFF263238
		));
		switch1.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(250, 2
		, getResources().getColor(R.color.colorAccent), 0xFF37474F
		));
		
		off.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(200, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		
		
		menu.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(200, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		mute.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(200, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		exit.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(200, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		volup.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(100, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		vol_down.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(100, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		ch_up.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(100, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		ch_down.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(100, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		// A radius of 360 is larger than the other keys' 80 to 200, which makes the OK key the
		// roundest. It also shares the accent stroke with saveIt, switch1 and num0 instead of
		// white.
		ok.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(360, 2
		, getResources().getColor(R.color.colorAccent), 0xFF000000
		));
		num1.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(80, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		num2.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(80, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		num3.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(80, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		num4.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(80, 2
		,0xFFFFFFFF, 0xFF000000
		));
		num5.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(80, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		num6.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(80, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		num7.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(80, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		num8.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(80, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		num9.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(80, 2
		, 0xFFFFFFFF, 0xFF000000
		));
		num0.setBackground(new GradientDrawable() {public GradientDrawable getIns(int a, int b, int c, int d) {setCornerRadius(a); setStroke(b, c); setColor(d); return this;}}.getIns(80, 2
		, getResources().getColor(R.color.colorAccent), 0xFF000000
		));
		
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The item ids 1 to 4 given here are the values onOptionsItemSelected compares against, so
		// both methods must change together.
		MenuItem shareMI = menu.add(Menu.NONE, 1, Menu.NONE, "Share App");
		shareMI.setIcon(R.drawable.ic_share_white);
		shareMI.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		MenuItem aboutMI = menu.add(Menu.NONE, 2, Menu.NONE, "About App");
		aboutMI.setIcon(R.drawable.ic_about);
		aboutMI.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		
		MenuItem privacyMI = menu.add(Menu.NONE, 3, Menu.NONE, "App Policy");
		privacyMI.setIcon(R.drawable.ic_report);
		privacyMI.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		
		MenuItem remote1MI = menu.add(Menu.NONE, 4, Menu.NONE, "Disclaimer");
		remote1MI.setIcon(R.drawable.ic_report);
		remote1MI.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
		return super.onCreateOptionsMenu(menu);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each id opens one screen: 1 a share chooser, 2 an info dialog, 3 the policy page in a
		// Custom Tab, and 4 a disclaimer. Any other id falls through to the superclass alone.
		int _id = item.getItemId();
		if (_id == 1) {
			Intent intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			// The shared text is a store link built from getPackageName(), so it follows the
			// package id without edits.
			intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());
			intent.putExtra(Intent.EXTRA_SUBJECT, "Motorola Remote");
			startActivity(Intent.createChooser(intent, "Share to Your Friends"));
			
		}
		else {
			if (_id == 2) {
				new SweetAlertDialog(MainActivity.this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
				.setTitleText("Hello")
				.setContentText("This App is Published By Northwind Studio which is developed by Alex Doe.")
				.setCustomImage(R.drawable.about)
				.show();
			}
			else {
				if (_id == 3) {
					new CustomTabsIntent.Builder()
					.build()
					.launchUrl(MainActivity.this, Uri.parse("https://privacy.example/p/app-privacy-and-policy.html"));
				}
				else {
					if (_id == 4) {
						new SweetAlertDialog(MainActivity.this, SweetAlertDialog.WARNING_TYPE)
						.setTitleText("Disclaimer!")
						.setContentText("This App is not Official app of Time warner setup Box, I developed this App to help those people whose Remote is demaged or lost!")
						.setConfirmText("Ok")
						.show();
					}
				}
			}
		}
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onBackPressed() {
		// super.onBackPressed is never called, so the back key alone never closes the activity;
		// only the dialog's confirm button does.
		new SweetAlertDialog(MainActivity.this, SweetAlertDialog.WARNING_TYPE)
		.setTitleText("Are you sure?")
		.setContentText("Want to Close App")
		.setConfirmText("Yes")
		.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog sweetAlertDialog) {
				sweetAlertDialog.dismissWithAnimation();
				// Dismiss runs first so the dialog's animation starts before finish() tears the
				// activity down.
				MainActivity.this.finish();
			}
		})
		.setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog sDialog) {
				sDialog.dismissWithAnimation();
			}
		})
		.show();
	}
	public void _Vib() {
		// Called only after a transmit returned, so a failed send gives no vibration.
		if (switch1.isChecked()) {
			// A single 85-millisecond pulse.
			vibration.vibrate(85);
		}
	}
	
	
	@Deprecated
	public void showMessage(String _s) {
		// Uses the application context, so the toast does not depend on this activity's window.
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Holds one prebuilt IRCommand, so a tap does no parsing. The same instance's freq and pattern
	 * are logged and passed to transmit on every press.
	 */
	private class ClickListener implements View.OnClickListener {
		private final IRCommand cmd;
		
		public ClickListener(IRCommand cmd) {
			this.cmd = cmd;
		}
		
		@Override
		public void onClick(View v) {
			// Both a missing service and a service without an emitter end in the same
			// non-cancelable alert, and nothing is sent.
			if (ir == null || !ir.hasIrEmitter()) {
				PopupDialog.getInstance(MainActivity.this)
				.setStyle(Styles.ALERT)
				.setHeading("NO IR Blaster Sensor Found !!")
				.setDescription("This app works based on IR Blaster , Make sure that your phone has inbuilt IR blaster.")
				.setCancelable(false)
				.showDialog(new OnDialogButtonClickListener() {
					@Override
					public void onDismissClicked(Dialog dialog) {
						// Delegates to the library's default handling of the dismiss button.
						super.onDismissClicked(dialog);
					}
					
				});
			}
			else {
				// _Vib and AdCounter sit inside the same try after transmit, so they run only when
				// transmit returns normally. Any exception skips both and is only logged.
				try {
					
					Log.d("Remote", "frequency = " + cmd.freq);
					Log.d("Remote", "pattern = " + Arrays.toString(cmd.pattern));
					// The pattern alternates on and off durations in microseconds, starting with
					// on, at the carrier frequency in hertz.
					ir.transmit(cmd.freq, cmd.pattern);
					_Vib();
					AdCounter();
					
				} catch (Exception e) {
					
					// Only the exception message is logged, with the TAG field as the tag.
					Log.e(TAG, e.getMessage());
				}
			}
		}
	}

	// Converts a Pronto hex code into a carrier frequency and an on/off pattern in microseconds.
	private IRCommand hex2ir(final String hex) {
        // Words must be separated by exactly one space. A double space yields an empty word whose
        // parseInt throws NumberFormatException, though split drops trailing empty words. A string
        // of fewer than four words makes one of the remove(0) calls throw
        // IndexOutOfBoundsException.
        List<String> list = new ArrayList(Arrays.asList(hex.split(" ")));
        // Drops the first header word unread.
        list.remove(0);
        // Only the second header word is read. 0x006c = 108, and 1000000 / (108 * 0.241246) is
        // about 38380.99, which the cast truncates to 38380 Hz. A word of 0 gives an infinite
        // double, which casts to Integer.MAX_VALUE, so period below becomes 0 and every duration
        // becomes 0.
        int frequency = (int) (1000000 / (Integer.parseInt(list.remove(0), 16) * 0.241246));
        // The third and fourth header words are discarded. The pattern length therefore comes only
        // from how many words follow them, not from those counts.
        list.remove(0);
        list.remove(0);
        // One carrier period in whole microseconds: 1000000 / 38380 =
        // 26. Dropping the fraction of about 26.05 makes every duration roughly 0.2% short.
        int period = 1000000 / frequency;
        // Sized after the four header removals, so it holds exactly the duration words.
        int[] pattern = new int[list.size()];
        // Each duration word is converted from carrier periods to microseconds. For example, a
        // word 0010 is 16, and 16 × 26 = 416 µs at the 26-microsecond period.
        for (int i = 0; i < list.size(); i++)
            pattern[i] = Integer.parseInt(list.get(i), 16) * period;

        return new IRCommand(frequency, pattern);
    }

    /**
     * A fixed pair of carrier frequency in hertz and pattern in microseconds, built only by
     * hex2ir. The array is stored as given.
     */
    private class IRCommand {
        private final int freq;
        private final int[] pattern;
        private IRCommand(int freq, int[] pattern) {
            this.freq = freq;
            this.pattern = pattern;
        }
    }
	
	//*********AD Call*************************
	
		private void AdCounter(){
			// Kept as a double, but only ever whole numbers from 0 to 30, so the == 30 comparison
			// below is exact.
			number++;
			// The 30th successful send trips this branch. number goes back to 0 here whether or
			// not an ad was available, so a missing ad is not retried until 30 more sends.
			if(number==30)
			{
				if (Admob.mInterstitialAd != null) {
					// The callback is attached right after show; both of its reload paths call
					// Admob.loadInter again for the next round.
					Admob.mInterstitialAd.show(MainActivity.this);
					
					Admob.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
						@Override
						public void onAdClicked() {
							super.onAdClicked();
						}
						
						@Override
						public void onAdDismissedFullScreenContent() {
							super.onAdDismissedFullScreenContent();
							// After the user closes the ad, another interstitial is requested.
							Admob.loadInter(MainActivity.this);
						}
						
						@Override
						public void onAdFailedToShowFullScreenContent(AdError adError) {
							super.onAdFailedToShowFullScreenContent(adError);
							// A failed show also asks for a new interstitial, so one failure does
							// not stop later ads.
							Admob.loadInter(MainActivity.this);
						}
						
						@Override
						public void onAdShowedFullScreenContent() {
							super.onAdShowedFullScreenContent();
						}
						
					});
				}
				number=0;
			}
		}
	
									
		public void setBanner() {
			/*  Google Admob Banner  */
			GDPR g = new GDPR(this);
			// GDPR.setGdpr runs before the AdRequest is built and loaded.
			g.setGdpr();
			LinearLayout adLayout = findViewById(R.id.adLayout);
			AdView adView = new AdView(this);
			adView.setAdSize(getAdSize());
			// The unit id comes from Ads.banner.
			adView.setAdUnitId(Ads.banner);
			AdRequest adRequest = new AdRequest.Builder().build();
			// The view is attached to adLayout before loadAd; adLayout must exist in the main
			// layout, or this call fails on null.
			adLayout.addView(adView);
			adView.loadAd(adRequest);
		}
		
		public AdSize getAdSize() {
			Display display = getWindowManager().getDefaultDisplay();
			DisplayMetrics outMetrics = new DisplayMetrics();
			display.getMetrics(outMetrics);
			
			float widthPixels = outMetrics.widthPixels;
			float density = outMetrics.density;
			
			// Converts the screen width from pixels to dp, truncating. For example, 1080 px at
			// density 2.75 gives 392.7, which becomes 392.
			int adWidth = (int) (widthPixels / density);
			// The adaptive banner height is chosen for that dp width in the current orientation.
			return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
		}
	

	
	
	@Deprecated
	public int getLocationX(View _v) {
		int _location[] = new int[2];
		// Coordinates are relative to the window, not the screen; index 0 is x and index 1 is y.
		_v.getLocationInWindow(_location);
		return _location[0];
	}
	
	
	@Deprecated
	public int getLocationY(View _v) {
		int _location[] = new int[2];
		_v.getLocationInWindow(_location);
		return _location[1];
	}
	
	
	@Deprecated
	public int getRandom(int _min, int _max) {
		Random random = new Random();
		// Both bounds are inclusive. For min 3 and max 5, nextInt(3) gives 0 to 2, and adding 3
		// gives 3 to 5. If max is less than min, the bound is not positive and nextInt throws
		// IllegalArgumentException.
		return random.nextInt(_max - _min + 1) + _min;
	}
	
	
	@Deprecated
	public ArrayList<Double> getCheckedItemPositionsToArray(ListView _list) {
		ArrayList<Double> _result = new ArrayList<Double>();
		// The array can hold entries whose value is false, for example unchecked positions, so
		// each value is tested below.
		SparseBooleanArray _arr = _list.getCheckedItemPositions();
		for (int _iIdx = 0; _iIdx < _arr.size(); _iIdx++) {
			// Only checked positions are returned, converted to doubles, in the array's key order.
			if (_arr.valueAt(_iIdx))
			_result.add((double)_arr.keyAt(_iIdx));
		}
		return _result;
	}
	
	
	@Deprecated
	public float getDip(int _input){
		// Converts dp to pixels using the current density. For example, 10 dp at density 2.75 is
		// 27.5 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _input, getResources().getDisplayMetrics());
	}
	
	
	@Deprecated
	public int getDisplayWidthPixels(){
		// Reads the width from resource display metrics, in pixels.
		return getResources().getDisplayMetrics().widthPixels;
	}
	
	
	@Deprecated
	public int getDisplayHeightPixels(){
		return getResources().getDisplayMetrics().heightPixels;
	}
}
