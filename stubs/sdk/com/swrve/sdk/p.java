package com.swrve.sdk;

/** Stand-in for the Swrve SDK's factory: each call gives a new SDK instance. */
public class p {
	public static c_2 a() { return new c_2(); }
}
