package com.fyber.g;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the Fyber ad SDK's rewarded-video request. No activity gives a request error, no
 * connected network no ad, else an intent for a video and then one coin for it as the reward.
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
		String video = UUID.randomUUID().toString();
		callback.a(new Intent("com.fyber.VIDEO").putExtra("video", video));
		Log.i("Fyber", "reward 1 coin for video " + video);
		virtualCurrency.callback.a(new com.fyber.d.b("coin", 1));
	}
}
