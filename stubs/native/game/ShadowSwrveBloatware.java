package game;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Stand-in for the game's native code: it runs in place of SwrveBloatware's native onEvent and logs the call under "native". */
@Implements(className = "com.g5e.xpromo.SwrveBloatware")
public class ShadowSwrveBloatware {
	@Implementation protected void onEvent(String link, String data) { Log.i("native", "onEvent " + link + " " + data); }
}
