/*
 * Stand-in for the payment SDK's key-value store service (outside code): named stores of the
 * app's private preferences. CJKVStoreServiceImpl (META-INF/services) keeps them in the
 * application's SharedPreferences.
 */
package com.bytedance.caijing.sdk.infra.base.api.kvstore;

import android.content.SharedPreferences;

public interface CJKVStoreService {
    /** The named store; null before the app has a context. */
    SharedPreferences getSharedPreference(String name, int mode);
}
