package com.fyber.g;

/** Stand-in for the Fyber SDK's request callback: an ad's intent, no ad, or a request error. */
public interface c {
	void a(android.content.Intent intent);
	void a(com.fyber.ads.b_2 adFormat);
	void a(d error);
}
