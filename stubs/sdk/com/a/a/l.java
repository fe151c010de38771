package com.a.a;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/** Stand-in for the Fiksu tracking SDK: it logs what it is given. */
public class l {
	public enum a_2 { EVENT1 }

	public static void a(Application application) { Log.i("Fiksu", "start " + application.getPackageName()); }

	public static void a(boolean debug) { Log.i("Fiksu", "debug " + debug); }

	public static void a(Context context, a_2 event, double value, String currency) { Log.i("Fiksu", "event " + event + " " + value + " " + currency); }
}
