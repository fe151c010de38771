package com.fyber;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the Fyber SDK's start. Starting it configures the AdColony stand-in, a network it mediates. */
public class a_2 {
	private final Activity activity;
	private String given;

	private a_2(String appId, Activity activity) { this.activity = activity; given = "appId=" + appId; }

	public static a_2 a(String appId, Activity activity) { return new a_2(appId, activity); }

	public a_2 a(String userId) { given += " userId=" + userId; return this; }

	public a_2 b(String securityToken) { given += " token=" + securityToken; return this; }

	public a_2 b() {
		if (activity == null) throw new IllegalArgumentException("Fyber cannot start without an activity");
		Log.i("Fyber", "start " + given);
		com.jirbo.adcolony.g.configure();
		return this;
	}

	public a_2 a(boolean value) { Log.i("Fyber", "setting a=" + value); return this; }

	public a_2 b(boolean value) { Log.i("Fyber", "setting b=" + value); return this; }
}
