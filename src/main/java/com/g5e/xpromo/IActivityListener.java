/*
 * Declares the lifecycle, purchase, report and offer calls that XPromo forwards to each of its
 * tracking listeners, in array order.
 */
package com.g5e.xpromo;

import android.app.Activity;

/**
 * The calls that the game makes on each tracking listener.
 */
interface IActivityListener {
	void onInitialize(Activity activity);
	void onShutdown();
	void onSuspend();
	void onResume();
	void onPurchase(Object extra, String productId, int quantity, String currency);
	void onReport(long time, String request, String[] attributes);
	void onShowOffer(String offerId);
}
