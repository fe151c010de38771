/*
 * Sets up the com.a.a.l calls when initialized, then reports each inapp_purchase event to them as
 * a USD amount; its other hooks do nothing.
 */
package com.g5e.xpromo;

import android.app.Activity;
import android.content.Context;

import com.a.a.l;

class FiksuBloatware implements IActivityListener {
    private Context m_context;
    private boolean m_isDebugMode;

    FiksuBloatware ( final String apiKey, final boolean isDebugMode ) {
        m_isDebugMode	= isDebugMode;
    }

    @Override
    public void onInitialize ( final Activity activity ) {
        l.a(activity.getApplication());
        l.a(m_isDebugMode);
        // Storing the context marks the listener as initialized, and onReport drops every event
        // until it is set.
        m_context = activity;
    }

    @Override
    public void onShutdown() {}

    @Override
    public void onSuspend() {}

    @Override
    public void onResume() {}

    @Override
    public void onPurchase ( final Object extra, final String productId, final int quantity, final String currency ) {}

    @Override
    public void onReport ( final long time, final String event, final String[] attributes ) {
        if ( m_context != null ) {
            if ( event.equals("inapp_purchase") ) {
                double sumUsd = 0.0;

                // The sum comes from the last attribute only when there are more than two. For
                // example, {"id", "sku", "4.99"} sends 4.99, while a two-element array sends 0.0,
                // and a non-numeric last value throws NumberFormatException.
                if ( attributes.length > 2 ) {
                    sumUsd = Double.parseDouble( attributes[attributes.length - 1] );
                }
                l.a( m_context, l.a_2.EVENT1, sumUsd, "USD" );
            }
        }
    }

    @Override
    public void onShowOffer ( final String offerId ) {}
}
