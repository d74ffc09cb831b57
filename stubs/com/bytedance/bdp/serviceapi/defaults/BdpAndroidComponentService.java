package com.bytedance.bdp.serviceapi.defaults;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

/**
 * Stand-in for the mini-app platform's host service that starts activities and services and
 * registers receivers for the mini-app runtime; the host implements it and BdpManager finds it.
 */
public interface BdpAndroidComponentService {
    void unregisterReceiver(Context context, BroadcastReceiver receiver);

    ComponentName startService(Context context, Intent service);

    void startActivity(Context context, Intent intent, Bundle bundle);

    Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, boolean exported);
}
