/*
 * Takes an instance from p.a() at initialization and routes that instance's message actions back
 * to native code through onEvent. It forwards lifecycle calls and selected report events to the
 * instance. onPurchase only saves a Bundle, which the next inapp_purchase report uses up. Calls
 * after initialization check m_swrveInstance, which is null before onInitialize and after
 * onShutdown, so calls made then are ignored.
 */
package com.g5e.xpromo;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.swrve.sdk.c_2;
import com.swrve.sdk.messaging.a_2;
import com.swrve.sdk.p;
import com.swrve.sdk.r;

import java.util.HashMap;
import java.util.Map;

class SwrveBloatware implements IActivityListener {
	protected int 	m_appId;
	protected String 	m_apiKey;
	protected String 	m_clientUDID;
	protected Activity 	m_activity;
	/**
	 * Holds the purchase extras saved by onPurchase for the next inapp_purchase report, which
	 * clears the field after using it.
	 */
	protected Bundle 	m_iapData;
	protected c_2 m_swrveInstance;

	/**
	 * Implemented in native code, it receives the action and data strings of each message action.
	 */
	native void onEvent(String link, String data);

	SwrveBloatware(int appId, String apiKey, String clientUDID) {
		m_appId = appId;
		m_apiKey = apiKey;
		m_clientUDID = clientUDID;
		m_swrveInstance = null;
	}

	@Override
	public void onInitialize(final Activity activity) {
		m_activity = activity;
        m_swrveInstance = p.a();
        m_swrveInstance.a(new a_2() {
            @Override
            public void onAction(String action, String data) {
                onEvent(action, data);
            }
        });

        // This fallback is kept whenever the meta-data lookup below throws, including when the
        // bundle or the PW_PROJECT_ID key is missing.
        String gcmId = "YOUR_GCM_PROJECT_ID";
        try {
            ApplicationInfo ai = m_activity.getPackageManager().getApplicationInfo(m_activity.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // The first character of the stored value is dropped, so a stored "A123" becomes
            // "123".
            gcmId = bundle.getString("PW_PROJECT_ID").substring(1);
        } catch (Exception ignored) { }
        Log.i("SwrveBloatware", "GCM Project ID: \"" + gcmId + "\"");
        com.swrve.sdk.b.a_2 config = com.swrve.sdk.b.a_2.a(gcmId);
        config.c(m_clientUDID);

        m_swrveInstance.a(m_activity, m_appId, m_apiKey, config);
    }

	@Override
	public void onShutdown() {
		if(m_swrveInstance != null) {
			m_swrveInstance.b(m_activity);
		}
		// The field is cleared even when it was already null, so later calls do nothing until
		// onInitialize runs again.
		m_swrveInstance = null;
	}

	@Override
	public void onSuspend() {
		if(m_swrveInstance != null) {
			m_swrveInstance.b();
		}
	}

	@Override
	public void onResume() {
		if(m_swrveInstance != null) {
			m_swrveInstance.a(m_activity);
		}
	}

	@Override
	public void onPurchase(Object extra, String productId, int quantity, String currency) {
		if(extra != null && extra instanceof Bundle) {
			m_iapData = (Bundle) extra;
		}
	}
	
	@Override
	public void onReport(long time, String request, String[] attributes) {
		if(m_swrveInstance != null) {
			if(attributes.length == 0) {
				return;
			}
			
			// attributes[1] is the product, and when there are more than two elements the last one
			// is the USD sum. If purchase extras were saved, their purchase data and signature
			// strings are sent with it.
			if(request.equals("inapp_purchase")) {
				String product = attributes[1];
                double sumUsd = 0.0;

                if ( attributes.length > 2 ) {
                    sumUsd = Double.parseDouble( attributes[attributes.length - 1] );
                }

				if(m_iapData != null) {					
					m_swrveInstance.a(
						product,
                        sumUsd,
						"USD",
						m_iapData.getString("INAPP_PURCHASE_DATA"),
						m_iapData.getString("INAPP_DATA_SIGNATURE"));
					
					m_iapData = null;
				} else {
					m_swrveInstance.a(1, product, sumUsd, "USD");
				}
			} else if(request.equals("inc_level")) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("level", attributes[1]);
				m_swrveInstance.a(map);
			} else if(request.equals("item_buy_for_resource")) {
				// This event needs at least eight elements: the item id is at 1, the count at 3,
				// the resource at 5 and the price at 7, and the even indexes are skipped.
				if(attributes.length < 8) {			
					return;
				}
				
				String 	itemId = attributes[1];
				int 	itemCount = Integer.parseInt(attributes[3]);
				String 	resource = attributes[5];
				int 	price = Integer.parseInt(attributes[7]);
				m_swrveInstance.a(itemId, resource, price, itemCount);
			} else if(request.equals("resource_change")) {
				if(attributes.length < 12) {
					return;
				}
				
				String resource = attributes[1];
				int amount = 0;
				// The net change is -a[5] + a[7] + a[9] + a[11], so the values 10, 3, 0 and 2 at
				// those indexes give -10 + 3 + 0 + 2 = -5.
				amount += -Integer.parseInt(attributes[5]);
				amount += Integer.parseInt(attributes[7]);
				amount += Integer.parseInt(attributes[9]);
				amount += Integer.parseInt(attributes[11]);
				m_swrveInstance.a(resource, amount);
			}
		}
	}
	
	@Override
	public void onShowOffer(String offerId) {
		if(m_swrveInstance != null) {
			m_swrveInstance.a(offerId);
		}
	}
	
	/**
	 * Returns defaultString when there is no instance or when m_swrveInstance.a() returns null;
	 * otherwise it returns the lookup's own result.
	 */
	public String getResourceAttribute(String key, String defaultString) {
		if(m_swrveInstance != null) {
			r resources = m_swrveInstance.a();
			
			if(resources != null) {
				return resources.b(key, defaultString, null);
			}
		}
		return defaultString;
	}

}
