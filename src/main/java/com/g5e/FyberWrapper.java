/*
 * Bridges a rewarded-video flow to native code. onResume stores the activity and sets up the
 * com.fyber and com.jirbo.adcolony calls, and ShowVideo requests an ad and launches its intent for
 * a result. OnActivityResult then turns the returned engagement status into native callbacks.
 * ShowVideo and its callbacks use the activity stored by onResume, so onResume must run first.
 */
package com.g5e;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.fyber.ads.b_2;

public class FyberWrapper {
	/**
	 * Holds the activity last passed to onResume and stays null until then; ShowVideo's callback
	 * launches the ad intent from it.
	 */
	private static Activity activity;
	
	public static void onResume(Activity activity) {
		FyberWrapper.activity = activity;
		// If the setup chain throws a RuntimeException, it is logged and swallowed so the adcolony
		// step below still runs.
		try {
			com.fyber.a_2.a("YOUR_FYBER_APP_ID", activity)
					.a(null)
					.b("YOUR_FYBER_SECURITY_TOKEN")
					.b().
					a(false).
					b(false);
		} catch(RuntimeException e) {
			Log.w("[fyber]", e.getLocalizedMessage());
		}
		if (com.jirbo.adcolony.g.b()) {
			com.jirbo.adcolony.g.a(activity);
	    }
	}

	public static void onPause(Activity activity) {
		if (com.jirbo.adcolony.g.b()) {
			com.jirbo.adcolony.g.d();
	    }
	}

	public static void ShowVideo() {
		com.fyber.g.c requestCallback = new com.fyber.g.c() { 
			@Override
			public void a(Intent intent) { 
				// Request code 8745 must match the check in OnActivityResult, which ignores
				// results with any other code.
				activity.startActivityForResult(intent, 8745); 
				OnVideoAvailable();
			} 
			@Override
			public void a(b_2 ad) { 
				OnVideoNotAvailable();
			} 
			@Override
			public void a(com.fyber.g.d error) { 
				OnSomeErrorOccurred();
				Log.d("[fyber]", "RequestCallback request error: " + error.a()); 
			} 
		};
		com.fyber.g.h virtualCurrency = com.fyber.g.h.a(new com.fyber.g.g(){
			@Override
			public void a(com.fyber.g.d error) {
				OnSomeErrorOccurred();
				Log.d("[fyber]", "VirtualCurrencyCallback request error: " + error.a()); 
			}
			@Override
			public void a(com.fyber.d.a_2 error) {
				OnSomeErrorOccurred();
				Log.d("[fyber]", "VirtualCurrencyCallback error: " + error.a()); 
			}
			@Override
			public void a(com.fyber.d.b reward) {
				OnGotReward(reward.c(), reward.a());
			}
		});
		com.fyber.g.f.a(requestCallback)
				.a(virtualCurrency)
				.a(activity); 
	}
	
	public static void OnActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only RESULT_OK results for request 8745 are handled, and a status outside the three
		// listed strings fires no callback.
		if(resultCode == Activity.RESULT_OK && requestCode == 8745) {
			String status = intent.getStringExtra("ENGAGEMENT_STATUS");
			if(status.equals("CLOSE_FINISHED")) {
				OnVideoWatchingCompleted();
			} else if(status.equals("CLOSE_ABORTED")) {
				OnVideoWatchingSkipped();
			} else if(status.equals("ERROR")) {
				OnSomeErrorOccurred();
			}
		}
	}
	
	/**
	 * These are implemented in native code through JNI, and calling one before its library is
	 * loaded throws UnsatisfiedLinkError.
	 */
	public static native void OnVideoAvailable();
	public static native void OnVideoNotAvailable();
	public static native void OnVideoWatchingCompleted();
	public static native void OnVideoWatchingSkipped();
	public static native void OnSomeErrorOccurred();
	public static native void OnGotReward(String _cur_name, double _value);
}
