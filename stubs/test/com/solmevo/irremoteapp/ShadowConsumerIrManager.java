// Stand-in for a phone's IR blaster, a device Robolectric lacks: a shadow of ConsumerIrManager that
// has an emitter and records each transmission. Tests that name it in @Config run on such a phone.
package com.solmevo.irremoteapp;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
	public final List<Integer> frequencies = new ArrayList<>();
	public final List<int[]> patterns = new ArrayList<>();

	@Implementation
	protected void __constructor__(Context context) {
	}

	@Implementation
	protected boolean hasIrEmitter() {
		return true;
	}

	@Implementation
	protected void transmit(int carrierFrequency, int[] pattern) {
		frequencies.add(carrierFrequency);
		patterns.add(pattern);
	}
}
