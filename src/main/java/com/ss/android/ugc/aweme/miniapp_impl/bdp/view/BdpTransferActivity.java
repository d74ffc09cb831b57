package com.ss.android.ugc.aweme.miniapp_impl.bdp.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import X.TransferCallback;

/**
 * The mini-app transfer page: startTransfer opens it with the caller's intent extras (the
 * interceptors put the schema there). No first-commit code shows what the page does with them, so
 * it closes at once.
 */
public class BdpTransferActivity extends Activity {

    public static void startTransfer(Activity activity, Intent intent, int type, TransferCallback callback) {
        intent.setClass(activity, BdpTransferActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
