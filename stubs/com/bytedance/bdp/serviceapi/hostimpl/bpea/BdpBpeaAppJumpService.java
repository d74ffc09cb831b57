package com.bytedance.bdp.serviceapi.hostimpl.bpea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

/**
 * Stand-in for the mini-app platform's privacy-checked (BPEA) app-jump service, implemented by the
 * host: starts an activity for the mini-app, naming the reason for the jump.
 */
public interface BdpBpeaAppJumpService {
    void startActivity(Activity activity, Intent intent, String reason);

    void startActivity(Context context, Intent intent, String reason);

    void startActivity(Activity activity, Intent intent, String reason, Map extraInfo);

    void startActivity(Context context, Intent intent, String reason, Map extraInfo);
}
