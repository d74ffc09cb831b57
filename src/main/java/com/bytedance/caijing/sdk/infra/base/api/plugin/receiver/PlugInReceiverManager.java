/*
 * Routes multi-process result broadcasts to the callbacks held by the CJLogTracker singleton.
 * onReceive replays the receiver's stored async context, runs dispatchResult and then restores the
 * context. dispatchResult first passes the intent to inspection hooks, then reads the result type
 * extra and forwards either a parcelled pay result or an H5 code and message.
 */
package com.bytedance.caijing.sdk.infra.base.api.plugin.receiver;

import cjpay.CJLogTracker;
import cjpay.CJPayLogger;
import cjpay.PayPlugInReceiver;
import cjpay.StartupBoostHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;
import com.ss.android.ugc.aweme.simradar.lancet.AudioManagerLancet;
import com.ss.android.ugc.aweme.simradar.lancet.LocationManagerLancet;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

import java.util.HashMap;

public final class PlugInReceiverManager {
    /**
     * Unsynchronized static HashMap shared by every caller.
     */
    public static final HashMap<PlugInReceiver, HostReceiver> receiverMap = new HashMap<>();

    public interface PlugInReceiver {
    }

    public static final class HostReceiver extends BroadcastReceiver {
        public AsyncContext _async_context;
        public final PlugInReceiver plugInReceiver;
        public final Context context;

        public final Context getContext() {
            return this.context;
        }

        public HostReceiver(Context context, PayPlugInReceiver plugInReceiver) {
            this.plugInReceiver = plugInReceiver;
            this.context = context;
        }

        public final void dispatchResult(Intent intent) {
            AudioManagerLancet.inspectIntent(intent);
            LocationManagerLancet.inspectIntent(intent);
            StartupBoostHelper.onIntent(intent);
            // With a null plug-in receiver nothing is dispatched; the receiver itself is only
            // checked, never called.
            if (this.plugInReceiver != null) {
                try {
                    // A missing type extra makes hashCode throw a NullPointerException, which the
                    // catch logs and reports.
                    String stringExtra = intent.getStringExtra("multi_process_result_type");
                    // Switch on the result type: 1257036724 is "PAY_RESULT".hashCode()
                    int hashCode = stringExtra.hashCode();
                    if (hashCode != 1257036724) {
                        // equals confirms the hash match; any other type runs neither branch.
                        // Example: H5_RESULT without a code extra reports code 0.
                        if (hashCode == 1714305967 && stringExtra.equals("H5_RESULT")) {
                            int intExtra = intent.getIntExtra("multi_process_h5_code_result", 0);
                            String h5Message = intent.getStringExtra("multi_process_h5_msg_result");
                            CJLogTracker.getInstance().getResultCallback().onResult(intExtra, h5Message);
                        }
                    } else if (stringExtra.equals("PAY_RESULT")) {
                        // A parcel of another class fails the cast and is caught; a missing extra
                        // passes null on to the callback.
                        TTCJPayResult payResult = (TTCJPayResult) intent.getParcelableExtra("multi_process_pay_result");
                        CJLogTracker.getInstance().payCallback.onPayCallback(payResult);
                    }
                } catch (Exception e) {
                    CJPayLogger.logException("CJPaySubProcessReceiver#onReceive", e);
                    CJPayLogger.reportException("CJCatch", "CJPaySubProcessReceiver#onReceive", e);
                }
            }
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            boolean replayed = CallbackContextCarrier.replay(this._async_context);
            try {
                dispatchResult(intent);
            } finally {
                // The finally block restores the context even if the inspection hooks throw.
                CallbackContextCarrier.restore(replayed);
            }
        }
    }
}
