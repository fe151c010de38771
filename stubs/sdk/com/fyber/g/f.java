package com.fyber.g;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

/**
 * Stand-in for the Fyber SDK's video request. No activity gives a request error, no connected
 * network no ad, else a video's intent and then one coin as its reward.
 */
public class f {
	private final c callback;
	private h virtualCurrency;

	private f(c callback) { this.callback = callback; }

	public static f a(c callback) { return new f(callback); }

	public f a(h virtualCurrency) { this.virtualCurrency = virtualCurrency; return this; }

	public void a(Activity activity) {
		Log.i("Fyber", "request video for " + activity);
		if (activity == null) {
			callback.a(new d("no activity"));
			return;
		}
		NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			callback.a(com.fyber.ads.b_2.REWARDED_VIDEO);
			return;
		}
		// Answers at once and grants the coin before any video plays, unlike the Fyber SDK, which
		// answers later and rewards after viewing.
		callback.a(new Intent("com.fyber.VIDEO"));
		Log.i("Fyber", "reward 1 coin");
		virtualCurrency.callback.a(new com.fyber.d.b("coin", 1));
	}
}
