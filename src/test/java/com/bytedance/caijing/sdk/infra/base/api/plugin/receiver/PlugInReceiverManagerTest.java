/*
 * Registers a PlugInReceiverManager.HostReceiver for the cjpay.result action on the Robolectric
 * application and sends it broadcasts shaped like pay-process results. Each test then idles the
 * main looper so delivery happens before the assertions. H5_RESULT extras go to CJLogTracker's
 * result callback as code and message, and a broadcast with no result type must add nothing.
 * PAY_RESULT goes to payCallback, once with an intent rebuilt from a Parcel and once with no
 * result extra.
 */
package com.bytedance.caijing.sdk.infra.base.api.plugin.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Parcel;

import com.android.ttcjpaysdk.ttcjpayapi.TTCJPayResult;

import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import cjpay.CJLogTracker;
import cjpay.PayPlugInReceiver;

/** The pay plug-in's host receiver, registered and sent broadcasts as the pay process does. */
@RunWith(AppTestRunner.class)
public class PlugInReceiverManagerTest {

    @Test
    public void anH5ResultBroadcastReachesTheResultCallbackAndAMissingTypeIsCaught() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> got = new ArrayList<>();
        // Records each result as code:msg, so code 1 and message closed read 1:closed.
        CJLogTracker.getInstance().setResultCallback((code, msg) -> got.add(code + ":" + msg));
        PlugInReceiverManager.HostReceiver receiver = new PlugInReceiverManager.HostReceiver(context, new PayPlugInReceiver() { });
        // RECEIVER_NOT_EXPORTED limits the runtime registration to broadcasts from this app, which
        // is where the test sends from.
        context.registerReceiver(receiver, new IntentFilter("cjpay.result"), Context.RECEIVER_NOT_EXPORTED);
        // No multi_process_result_type extra; the receiver must take this without calling the
        // callback.
        context.sendBroadcast(new Intent("cjpay.result"));
        context.sendBroadcast(new Intent("cjpay.result").putExtra("multi_process_result_type", "H5_RESULT")
                .putExtra("multi_process_h5_code_result", 1).putExtra("multi_process_h5_msg_result", "closed"));
        // Broadcasts are delivered on the main looper; without this idle, got would still be
        // empty.
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one entry, so the untyped broadcast reached neither callback.
        assertEquals(List.of("1:closed"), got);
    }

    @Test
    public void aPayResultBroadcastFromThePayProcessReachesThePayCallbackWithItsCodeAndInfo() {
        Context context = RuntimeEnvironment.getApplication();
        List<TTCJPayResult> got = new ArrayList<>();
        // Set directly on the tracker; every PAY_RESULT delivery appends what the callback
        // receives, null included.
        CJLogTracker.getInstance().payCallback = got::add;
        PlugInReceiverManager.HostReceiver receiver = new PlugInReceiverManager.HostReceiver(context, new PayPlugInReceiver() { });
        context.registerReceiver(receiver, new IntentFilter("cjpay.result"), Context.RECEIVER_NOT_EXPORTED);
        Intent sent = new Intent("cjpay.result").putExtra("multi_process_result_type", "PAY_RESULT")
                .putExtra("multi_process_pay_result", new TTCJPayResult(0, Map.of("order", "7")));
        // The pay process's intent crosses into this one as a parcel.
        Parcel parcel = Parcel.obtain();
        // Writes the whole intent, extras and the TTCJPayResult included, into the parcel.
        sent.writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads the intent from its first byte rather
        // than from the end of the written data.
        parcel.setDataPosition(0);
        context.sendBroadcast(Intent.CREATOR.createFromParcel(parcel));
        // The rebuilt intent no longer needs the parcel, so it is released after sending.
        parcel.recycle();
        // PAY_RESULT with no pay result extra; the callback is expected to receive null for it.
        context.sendBroadcast(new Intent("cjpay.result").putExtra("multi_process_result_type", "PAY_RESULT"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, got.size());
        assertEquals(0, got.get(0).getCode());
        // The callback info map survives the parcel round trip equal to the sent map.
        assertEquals(Map.of("order", "7"), got.get(0).getCallBackInfo());
        assertNull(got.get(1));
    }
}
