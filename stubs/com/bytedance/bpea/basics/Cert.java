package com.bytedance.bpea.basics;

/**
 * Stand-in for the BPEA privacy SDK's certificate: what a guarded call presents to say which use of
 * private data it is.
 */
public interface Cert {
    String certToken();
}
