package com.swrve.sdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the Swrve SDK: it logs what it is given. An event also stands for the message a
 * campaign would show for it, whose button the message listener hears with the event's name.
 */
public class c_2 {
	private com.swrve.sdk.messaging.a_2 messageListener;
	private r resources;

	private static void log(Object... values) { Log.i("Swrve", TextUtils.join(" ", values)); }

	public void a(com.swrve.sdk.messaging.a_2 listener) { messageListener = listener; }

	public void a(Activity activity, int appId, String apiKey, com.swrve.sdk.b.a_2 config) { log("start", appId, apiKey, config); resources = new r(); }

	public void a(Activity activity) { log("resume"); }

	public void b() { log("pause"); }

	public void b(Activity activity) { log("destroy"); }

	public void a(String productId, double price, String currency, String receipt, String signature) { log("iap", productId, price, currency, receipt, signature); }

	public void a(int quantity, String productId, double price, String currency) { log("purchase", quantity, productId, price, currency); }

	public void a(Map<String, String> attributes) { log("user update", attributes); }

	public void a(String itemId, String currency, int cost, int quantity) { log("item", itemId, currency, cost + " x" + quantity); }

	public void a(String currency, int amount) { log("currency", currency, amount); }

	public void a(String eventName) {
		log("event", eventName);
		if (messageListener != null) messageListener.onAction(eventName, eventName);
	}

	public r a() { return resources; }
}
