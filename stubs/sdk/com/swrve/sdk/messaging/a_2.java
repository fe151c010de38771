package com.swrve.sdk.messaging;

/** Stand-in for the Swrve SDK's message listener, told the action of a pressed message button. */
public interface a_2 { void onAction(String action, String data); }
