package com.swrve.sdk.b;

/** Stand-in for the Swrve SDK's configuration: a GCM project id and a user id. */
public class a_2 {
	private String given;

	public static a_2 a(String gcmId) { a_2 config = new a_2(); config.given = "gcm=" + gcmId; return config; }

	public void c(String userId) { given += " user=" + userId; }

	@Override
	public String toString() { return given; }
}
