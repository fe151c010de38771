package com.fyber.ads;

/** Stand-in for the Fyber SDK's ad format, handed on when no ad of it is available. */
public enum b_2 { REWARDED_VIDEO }
