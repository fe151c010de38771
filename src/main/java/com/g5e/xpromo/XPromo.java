/*
 * Fans each static call of the game out, on the caller's thread, to three listeners built once
 * when the class loads: the Fiksu, Singular and Swrve bloatware, in that order. All state is
 * static, so every caller shares these same objects.
 */
package com.g5e.xpromo;

import android.app.Activity;

import java.util.function.Consumer;

/**
 * Creates the tracking listeners and hands each call of the game on to all of them.
 */
public class XPromo {
	/**
	 * Kept in its own field so getResourceAttribute can reach it, and also the array's third
	 * entry, so it gets every forwarded call too.
	 */
	private static final SwrveBloatware swrve = new SwrveBloatware(0, "YOUR_SWRVE_API_KEY", "YOUR_SWRVE_USER_ID");
	private static final IActivityListener[] listeners = {
		new FiksuBloatware("YOUR_FIKSU_API_KEY", false),
		new SingularBloatware("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_APP_ID", false),
		swrve
	};

	private static void toAll(Consumer<IActivityListener> call) {
		// An exception thrown by one listener ends the loop, so the listeners after it miss that
		// call.
		for (IActivityListener listener : listeners) call.accept(listener);
	}

	public static void onInitialize(Activity activity) { toAll(listener -> listener.onInitialize(activity)); }
	public static void onShutdown() { toAll(IActivityListener::onShutdown); }
	public static void onSuspend() { toAll(IActivityListener::onSuspend); }
	public static void onResume() { toAll(IActivityListener::onResume); }
	public static void onPurchase(Object extra, String productId, int quantity, String currency) { toAll(listener -> listener.onPurchase(extra, productId, quantity, currency)); }
	public static void onReport(long time, String request, String[] attributes) { toAll(listener -> listener.onReport(time, request, attributes)); }
	public static void onShowOffer(String offerId) { toAll(listener -> listener.onShowOffer(offerId)); }

	public static String getResourceAttribute(String key, String defaultString) {
		return swrve.getResourceAttribute(key, defaultString);
	}
}
