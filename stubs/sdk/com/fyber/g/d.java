package com.fyber.g;

/** Stand-in for the Fyber SDK's request error. */
public class d {
	private final String message;

	d(String message) { this.message = message; }

	public String a() { return message; }
}
