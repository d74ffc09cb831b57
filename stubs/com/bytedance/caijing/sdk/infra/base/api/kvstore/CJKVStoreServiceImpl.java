/*
 * Stand-in for the payment SDK's key-value store (outside code): the application's
 * SharedPreferences under the store's name.
 */
package com.bytedance.caijing.sdk.infra.base.api.kvstore;

import android.content.Context;
import android.content.SharedPreferences;

import shared.CJPayAbConfig;

public final class CJKVStoreServiceImpl implements CJKVStoreService {
    @Override
    public SharedPreferences getSharedPreference(String name, int mode) {
        Context context = CJPayAbConfig.getApplicationContext();
        return context == null ? null : context.getSharedPreferences(name, mode);
    }
}
