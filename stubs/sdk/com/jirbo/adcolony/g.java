package com.jirbo.adcolony;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the AdColony ad SDK: configured once the Fyber stand-in has started. */
public class g {
	private static boolean configured;

	public static void configure() { Log.i("AdColony", "configure"); configured = true; }

	public static boolean b() { return configured; }

	public static void a(Activity activity) { Log.i("AdColony", "resume " + activity); }

	public static void d() { Log.i("AdColony", "pause"); }
}
