/*
 * At initialization it passes its constructor's key, id and debug flag to r.a. It calls r.b on
 * suspend and r.a on resume, and forwards purchases that have a product id to r.a; shutdown,
 * reports and offers do nothing.
 */
package com.g5e.xpromo;

import a.a.a.r;

import android.app.Activity;

class SingularBloatware implements IActivityListener {
    final String   m_apiKey;
    final String   m_appId;
    final boolean  m_isDebugMode;

    SingularBloatware ( final String apiKey, final String appId, final boolean isDebugMode ) {
        m_apiKey        = apiKey;
        m_appId         = appId;
        m_isDebugMode	= isDebugMode;
    }

    @Override
    public void onInitialize ( final Activity activity ) {
        r.a(activity, m_apiKey, m_appId, m_isDebugMode);
    }

    @Override
    public void onShutdown() {}

    @Override
    public void onSuspend() {
        r.b();
    }

    @Override
    public void onResume() {
        r.a();
    }

    @Override
    public void onPurchase ( final Object extra, final String productId, final int quantity, final String currency ) {
        // Purchases without a product id are dropped; otherwise the product id, the constant 1 and
        // the quantity are passed in that order.
        if ( productId != null ) {
            r.a(productId, 1, quantity);
        }
    }

    @Override
    public void onReport ( final long time, final String event, final String[] attributes ) {}

    @Override
    public void onShowOffer ( final String offerId ) {}
}
