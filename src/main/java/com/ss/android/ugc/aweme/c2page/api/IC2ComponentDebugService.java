/*
 * Empty interface that declares no methods and serves only as a type.
 */
package com.ss.android.ugc.aweme.c2page.api;

public interface IC2ComponentDebugService {
}
