package a.a.a;

import android.content.Context;
import android.util.Log;

/** Stand-in for the Singular tracking SDK: it logs what it is given. */
public class r {
	public static void a(Context context, String apiKey, String appId, boolean debug) { Log.i("Singular", "start " + apiKey + " " + appId + " debug=" + debug); }

	public static void a() { Log.i("Singular", "session start"); }

	public static void b() { Log.i("Singular", "session end"); }

	public static void a(String productId, int value, int quantity) { Log.i("Singular", "purchase " + productId + " " + value + " x" + quantity); }
}
