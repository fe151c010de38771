package com.g5e;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FyberWrapperTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	public static List<String> log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
	}

	@Test
	public void resumeStartsTheAdSdkAndAdColonyAndPausePausesAdColony() {
		FyberWrapper.onResume(activity);
		FyberWrapper.onPause(activity);
		// userId=null shows the wrapper starts Fyber with a null user id; both settings go to
		// false.
		assertEquals(List.of("start appId=YOUR_FYBER_APP_ID userId=null token=YOUR_FYBER_SECURITY_TOKEN", "setting a=false", "setting b=false"), log("Fyber"));
		assertEquals(List.of("configure", "resume " + activity, "pause"), log("AdColony"));
	}

	@Test
	public void anAdIsStartedForResultAndItsRewardReachesTheGame() {
		FyberWrapper.onResume(activity);
		FyberWrapper.ShowVideo();
		assertEquals(8745, shadowOf(activity).getNextStartedActivityForResult().requestCode);
		assertEquals(List.of("OnVideoAvailable", "OnGotReward coin 1.0"), log("native"));
	}

	@Test
	public void aFailedStartIsLoggedAndTheRequestErrsAndWithoutNetworkThereIsNoAd() {
		FyberWrapper.onResume(null);
		FyberWrapper.ShowVideo();
		assertEquals(Log.WARN, ShadowLog.getLogsForTag("[fyber]").get(0).type);
		assertEquals(List.of("Fyber cannot start without an activity", "RequestCallback request error: no activity"), log("[fyber]"));

		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		FyberWrapper.onResume(activity);
		FyberWrapper.ShowVideo();
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		// The log spans the whole test: the first request's error gave OnSomeErrorOccurred, the
		// offline request OnVideoNotAvailable.
		assertEquals(List.of("OnSomeErrorOccurred", "OnVideoNotAvailable"), log("native"));
	}

	@Test
	public void videoResultsReachTheGameByStatusAndOthersAreIgnored() {
		// Under 8745 with RESULT_OK, CLOSE_FINISHED, CLOSE_ABORTED and ERROR each give one native
		// call, and any other status none.
		for (String status : new String[] {"CLOSE_FINISHED", "CLOSE_ABORTED", "ERROR", "OTHER"}) {
			FyberWrapper.OnActivityResult(8745, Activity.RESULT_OK, new Intent().putExtra("ENGAGEMENT_STATUS", status));
		}
		Intent finished = new Intent().putExtra("ENGAGEMENT_STATUS", "CLOSE_FINISHED");
		FyberWrapper.OnActivityResult(8746, Activity.RESULT_OK, finished);
		FyberWrapper.OnActivityResult(8745, Activity.RESULT_CANCELED, finished);
		assertEquals(List.of("OnVideoWatchingCompleted", "OnVideoWatchingSkipped", "OnSomeErrorOccurred"), log("native"));
	}
}
