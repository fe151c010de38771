/*
 * Plays one whole session as the game would, from XPromo initialize and resume through a Fyber
 * video and its result, a purchase, reports, an offer, a resource read and a web image, to pause,
 * suspend and shutdown. It asserts nothing; the printed log is its output.
 */
package com.g5e;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.g5e.xpromo.XPromo;

import g5e.pushwoosh.richpages.WebImageView;
import g5e.pushwoosh.richpages.c;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

/** The game's part, played on Robolectric: it calls the project as the game would and prints the log. */
@RunWith(RobolectricTestRunner.class)
public class Example {
	@Test
	public void play() throws Exception {
		// Set first so that the log of every later call, startup included, goes to standard
		// output.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		XPromo.onInitialize(activity);
		XPromo.onResume();
		FyberWrapper.onResume(activity);
		FyberWrapper.ShowVideo();
		// Request code 8745, RESULT_OK and CLOSE_FINISHED are what FyberWrapper turns into
		// OnVideoWatchingCompleted, as FyberWrapperTest checks.
		FyberWrapper.OnActivityResult(8745, Activity.RESULT_OK, new Intent().putExtra("ENGAGEMENT_STATUS", "CLOSE_FINISHED"));
		Bundle receipt = new Bundle();
		receipt.putString("INAPP_PURCHASE_DATA", "receipt");
		receipt.putString("INAPP_DATA_SIGNATURE", "signature");
		XPromo.onPurchase(receipt, "gems", 1, "USD");
		XPromo.onReport(0, "inapp_purchase", new String[] {"product", "gems", "price", "4.99"});
		XPromo.onReport(0, "inc_level", new String[] {"level", "2"});
		XPromo.onReport(0, "item_buy_for_resource", new String[] {"item", "sword", "count", "1", "resource", "gold", "price", "50"});
		XPromo.onReport(0, "resource_change", new String[] {"resource", "gold", "", "", "spent", "50", "earned", "20", "bonus", "5", "gift", "0"});
		XPromo.onShowOffer("starter_pack");
		System.out.println("resource attribute: " + XPromo.getResourceAttribute("gems.price", "100"));
		new WebImageView(activity, null, 0).setImage(new c(getClass().getResource("/image.png").toString()), null, null,
				image -> System.out.println("web image: " + image.getWidth() + "x" + image.getHeight()));
		// The image decodes on a worker thread, so the test waits and then runs the main looper's
		// queue; otherwise the posted callback stays queued and never prints.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		FyberWrapper.onPause(activity);
		XPromo.onSuspend();
		XPromo.onShutdown();
	}
}
