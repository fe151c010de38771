package com.g5e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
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
		assertEquals(List.of("start appId=YOUR_FYBER_APP_ID userId=null token=YOUR_FYBER_SECURITY_TOKEN", "setting a=false", "setting b=false"), log("Fyber"));
		assertEquals(List.of("configure for " + activity, "resume " + activity, "pause"), log("AdColony"));
	}

	@Test
	public void aFailedStartIsLoggedAndAVideoRequestThenErrs() {
		FyberWrapper.onResume(null);
		FyberWrapper.ShowVideo();
		assertEquals(Log.WARN, ShadowLog.getLogsForTag("[fyber]").get(0).type);
		assertEquals(List.of("Fyber cannot start without an activity", "RequestCallback request error: no activity"), log("[fyber]"));
		assertEquals(List.of("OnSomeErrorOccurred"), log("native"));
	}

	@Test
	public void anAdIsStartedForResultAndItsRewardReachesTheGame() {
		FyberWrapper.onResume(activity);
		FyberWrapper.ShowVideo();
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(8745, started.requestCode);
		assertEquals("com.fyber.VIDEO", started.intent.getAction());
		assertEquals(List.of("OnVideoAvailable", "OnGotReward coin 1.0"), log("native"));
	}

	@Test
	public void withoutNetworkThereIsNoAd() {
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		FyberWrapper.onResume(activity);
		FyberWrapper.ShowVideo();
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertEquals(List.of("OnVideoNotAvailable"), log("native"));
	}

	@Test
	public void videoResultsReachTheGameByStatusAndOthersAreIgnored() {
		for (String status : new String[] {"CLOSE_FINISHED", "CLOSE_ABORTED", "ERROR", "OTHER"}) {
			FyberWrapper.OnActivityResult(8745, Activity.RESULT_OK, new Intent().putExtra("ENGAGEMENT_STATUS", status));
		}
		Intent finished = new Intent().putExtra("ENGAGEMENT_STATUS", "CLOSE_FINISHED");
		FyberWrapper.OnActivityResult(8746, Activity.RESULT_OK, finished);
		FyberWrapper.OnActivityResult(8745, Activity.RESULT_CANCELED, finished);
		assertEquals(List.of("OnVideoWatchingCompleted", "OnVideoWatchingSkipped", "OnSomeErrorOccurred"), log("native"));
	}
}
