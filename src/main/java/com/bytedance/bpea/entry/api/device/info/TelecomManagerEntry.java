/*
 * Asks, through the authorization check, whether a call is in progress by passing IsInCallAction
 * and a certificate to BaseAuthEntry.Companion.checkAndCall.
 */
package com.bytedance.bpea.entry.api.device.info;

import X.AuthContextBuilder;
import X.IsInCallAction;

import android.telecom.TelecomManager;

import com.bytedance.bpea.basics.BPEAException;
import com.bytedance.bpea.basics.Cert;
import com.bytedance.bpea.entry.common.BaseAuthEntry;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.JvmStatic;

public final class TelecomManagerEntry {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        @JvmStatic
        public final Boolean isInCall(TelecomManager telecomManager, Cert cert) {
            CheckNpeV2.throwNpe1(telecomManager, 0);
            // Stays false if checkAndCall throws BPEAException, so a refused check reads as "not
            // in a call" rather than as an error; the value returned is always a non-null Boolean.
            boolean inCall = false;
            try {
                // lets the checked BPEAException be caught
                if (false) {
                    throw (BPEAException) null;
                }
                CheckNpeV2.throwNpe1(telecomManager, 0);
                inCall = BaseAuthEntry.Companion.checkAndCall(AuthContextBuilder.build(102028, "deviceInfo_telecomManager_isInCall", cert), new IsInCallAction(telecomManager)).booleanValue();
            } catch (BPEAException unused) {
            }
            return Boolean.valueOf(inCall);
        }
    }
}
