package com.android.ttcjpaysdk.base.service;

/**
 * A payment SDK module's service, as CJPayServiceManager's generated indexes register it.
 */
public interface ICJPayService {
}
