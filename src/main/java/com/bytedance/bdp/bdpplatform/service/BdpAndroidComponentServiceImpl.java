/*
 * Implements BdpAndroidComponentService by passing each component call straight to ViewUtils. For
 * receiver registration it picks between the plain call and the flagged call based on the API
 * level.
 */
package com.bytedance.bdp.bdpplatform.service;

import app.model.ViewUtils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.bytedance.bdp.serviceapi.defaults.BdpAndroidComponentService;

public class BdpAndroidComponentServiceImpl implements BdpAndroidComponentService {
    @Override
    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        ViewUtils.unregisterReceiver(context, receiver);
    }

    @Override
    public ComponentName startService(Context context, Intent service) {
        return ViewUtils.startService(context, service);
    }

    @Override
    public void startActivity(Context context, Intent intent, Bundle bundle) {
        ViewUtils.startActivity(context, intent, bundle);
    }

    @Override
    public Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported) {
        // Up to API 33 the plain registration is used. Above it, the exported choice becomes
        // RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED, which Android 14 and later expect
        // runtime-registered receivers to state.
        if (Build.VERSION.SDK_INT <= 33) {
            return ViewUtils.registerReceiver(context, receiver, filter);
        }
        if (exported) {
            return ViewUtils.registerReceiverWithFlags(context, receiver, filter, Context.RECEIVER_EXPORTED);
        }
        return ViewUtils.registerReceiverWithFlags(context, receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
