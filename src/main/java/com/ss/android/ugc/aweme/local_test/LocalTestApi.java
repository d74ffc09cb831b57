package com.ss.android.ugc.aweme.local_test;

/**
 * The local-test (debug) build's switches (through ServiceManager): whether requests go to the BOE
 * test environment. Release builds register none.
 */
public interface LocalTestApi {
    boolean enableBoe();
}
