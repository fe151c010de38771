package com.fyber.d;

/** Stand-in for the Fyber SDK's virtual-currency reward. */
public class b {
	private final String currency;
	private final double amount;

	public b(String currency, double amount) { this.currency = currency; this.amount = amount; }

	public double a() { return amount; }

	public String c() { return currency; }
}
