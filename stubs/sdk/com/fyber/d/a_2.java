package com.fyber.d;

/** Stand-in for the Fyber SDK's virtual-currency error; the stand-in raises none. */
public interface a_2 { String a(); }
