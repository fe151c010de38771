package game;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the game's native code: Robolectric runs these shadows in place of the native methods, and each logs its call under "native". */
public class NativeCode {
	@Implements(com.g5e.FyberWrapper.class)
	public static class Fyber {
		@Implementation protected static void OnVideoAvailable() { Log.i("native", "OnVideoAvailable"); }
		@Implementation protected static void OnVideoNotAvailable() { Log.i("native", "OnVideoNotAvailable"); }
		@Implementation protected static void OnVideoWatchingCompleted() { Log.i("native", "OnVideoWatchingCompleted"); }
		@Implementation protected static void OnVideoWatchingSkipped() { Log.i("native", "OnVideoWatchingSkipped"); }
		@Implementation protected static void OnSomeErrorOccurred() { Log.i("native", "OnSomeErrorOccurred"); }
		@Implementation protected static void OnGotReward(String currency, double value) { Log.i("native", "OnGotReward " + currency + " " + value); }
	}

	@Implements(className = "com.g5e.xpromo.SwrveBloatware")
	public static class Swrve {
		@Implementation protected void onEvent(String link, String data) { Log.i("native", "onEvent " + link + " " + data); }
	}
}
