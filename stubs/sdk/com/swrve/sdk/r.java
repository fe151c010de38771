package com.swrve.sdk;

/** Stand-in for the Swrve SDK's resource manager. With no campaign server it holds no values and answers the default. */
public class r {
	public String b(String resourceId, String defaultValue, String attribute) { return defaultValue; }
}
