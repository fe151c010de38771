package com.fyber.g;

/** Stand-in for the Fyber SDK's virtual-currency requester; the request answers its callback. */
public class h {
	final g callback;

	private h(g callback) { this.callback = callback; }

	public static h a(g callback) { return new h(callback); }
}
