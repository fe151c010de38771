package game;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the game's native code: it runs in place of FyberWrapper's native methods and logs each call under "native". */
@Implements(com.g5e.FyberWrapper.class)
public class ShadowFyberWrapper {
	@Implementation protected static void OnVideoAvailable() { Log.i("native", "OnVideoAvailable"); }
	@Implementation protected static void OnVideoNotAvailable() { Log.i("native", "OnVideoNotAvailable"); }
	@Implementation protected static void OnVideoWatchingCompleted() { Log.i("native", "OnVideoWatchingCompleted"); }
	@Implementation protected static void OnVideoWatchingSkipped() { Log.i("native", "OnVideoWatchingSkipped"); }
	@Implementation protected static void OnSomeErrorOccurred() { Log.i("native", "OnSomeErrorOccurred"); }
	@Implementation protected static void OnGotReward(String currency, double value) { Log.i("native", "OnGotReward " + currency + " " + value); }
}
