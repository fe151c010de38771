package com.g5e.xpromo;

import static com.g5e.FyberWrapperTest.log;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class XPromoTest {
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	@After
	public void shutDown() {
		XPromo.onShutdown();
	}

	private static void report(String request, String... attributes) {
		XPromo.onReport(0, request, attributes);
	}

	@Test
	public void theLifecycleReachesEveryTrackerAndSwrveGetsTheGcmIdFromTheMetaData() {
		XPromo.onInitialize(activity);
		XPromo.onResume();
		XPromo.onSuspend();
		XPromo.onShutdown();
		// Fiksu logs only its start and debug flag, Singular a session start and end, and Swrve
		// every lifecycle call.
		assertEquals(List.of("start org.robolectric.default", "debug false"), log("Fiksu"));
		assertEquals(List.of("start YOUR_SINGULAR_API_KEY YOUR_SINGULAR_APP_ID debug=false", "session start", "session end"), log("Singular"));
		assertEquals(List.of("start 0 YOUR_SWRVE_API_KEY gcm=YOUR_GCM_PROJECT_ID user=YOUR_SWRVE_USER_ID", "resume", "pause", "destroy"), log("Swrve"));

		Bundle metaData = new Bundle();
		metaData.putString("PW_PROJECT_ID", "A123456");
		// With PW_PROJECT_ID "A123456" in the application metadata, Swrve's GCM id becomes 123456,
		// the leading A dropped; index 4 is the second start, after the first run's four entries.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData = metaData;
		XPromo.onInitialize(activity);
		assertEquals("start 0 YOUR_SWRVE_API_KEY gcm=123456 user=YOUR_SWRVE_USER_ID", log("Swrve").get(4));
	}

	@Test
	public void purchasesAndReportsReachTheTrackers() {
		XPromo.onInitialize(activity);
		Bundle receipt = new Bundle();
		receipt.putString("INAPP_PURCHASE_DATA", "data");
		receipt.putString("INAPP_DATA_SIGNATURE", "signature");
		XPromo.onPurchase(receipt, "gems", 2, "EUR");
		XPromo.onPurchase(null, null, 1, "EUR");
		report("inapp_purchase", "product", "gems", "price", "4.99");
		report("inapp_purchase", "product", "gems");
		report("inc_level", "level", "7");
		report("item_buy_for_resource", "item", "sword", "count", "2", "resource", "gold", "price", "50");
		// Swrve logs this as "currency gold -5"; the keys in those slots are empty.
		report("resource_change", "resource", "gold", "", "", "", "10", "", "3", "", "2", "", "0");
		// These reports lack attributes or a value; the test only passes if no listener lets an
		// exception out for them.
		report("inc_level");
		report("item_buy_for_resource", "item", "sword", "count", "2", "resource", "gold", "price");
		report("resource_change", "resource", "gold", "", "", "", "10", "", "3", "", "2", "");
		// Fiksu and Swrve log nothing for onPurchase: their entries come from the inapp_purchase
		// reports, in USD though the purchase was in EUR, with a missing price giving 0.0. Swrve's
		// iap event carries the receipt and signature from the earlier Bundle.
		assertEquals(List.of("purchase gems 1 x2"), log("Singular").subList(1, 2));
		assertEquals(List.of("event EVENT1 4.99 USD", "event EVENT1 0.0 USD"), log("Fiksu").subList(2, 4));
		assertEquals(List.of("iap gems 4.99 USD data signature", "purchase 1 gems 0.0 USD", "user update {level=7}",
				"item sword gold 50 x2", "currency gold -5"), log("Swrve").subList(1, 6));
	}

	@Test
	public void anOfferReachesSwrveAndItsMessageActionTheGame() {
		XPromo.onInitialize(activity);
		XPromo.onShowOffer("offer1");
		assertEquals("event offer1", log("Swrve").get(1));
		assertEquals(List.of("onEvent offer1 offer1"), log("native"));
	}

	@Test
	public void aResourceAttributeIsSwrvesOrTheDefault() {
		assertEquals("100", XPromo.getResourceAttribute("gems.price", "100"));
		XPromo.onInitialize(activity);
		assertEquals("100", XPromo.getResourceAttribute("gems.price", "100"));
		XPromo.onShutdown();
		assertEquals("100", XPromo.getResourceAttribute("gems.price", "100"));
	}
}
