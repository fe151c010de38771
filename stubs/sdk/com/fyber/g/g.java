package com.fyber.g;

/** Stand-in for the Fyber SDK's virtual-currency callback. */
public interface g {
	void a(d error);
	void a(com.fyber.d.a_2 error);
	void a(com.fyber.d.b reward);
}
