/*
 * Wraps two network-interface queries behind an authorization check. Each builds an auth context
 * from a numeric id, a scene string and the caller's certificate, then hands it with an action
 * object to BaseAuthEntry.Companion.checkAndCall. When that call throws BPEAException the method
 * returns null instead of propagating it, so callers get null rather than an exception.
 */
package com.bytedance.bpea.entry.api.device.info;

import X.AuthContextBuilder;
import X.GetHardwareAddressAction;
import X.GetNetworkInterfacesAction;

import com.bytedance.bpea.basics.BPEAException;
import com.bytedance.bpea.basics.Cert;
import com.bytedance.bpea.cert.token.TokenCert;
import com.bytedance.bpea.entry.common.BaseAuthEntry;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.net.NetworkInterface;
import java.util.Enumeration;

import kotlin.jvm.JvmStatic;

public final class NetworkInterfaceEntry {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        @JvmStatic
        public final Enumeration<NetworkInterface> getNetworkInterfaces(Cert cert) {
            try {
                // lets the checked BPEAException be caught
                if (false) {
                    throw (BPEAException) null;
                }
                return BaseAuthEntry.Companion.checkAndCall(AuthContextBuilder.build(100016, "deviceInfo_networkInterface_getNetworkInterfaces", cert), new GetNetworkInterfacesAction());
            } catch (BPEAException unused) {
                return null;
            }
        }

        @JvmStatic
        public static byte[] getHardwareAddress(NetworkInterface networkInterface, TokenCert tokenCert) {
            CheckNpeV2.throwNpe1(networkInterface, 0);
            try {
                // lets the checked BPEAException be caught
                if (false) {
                    throw (BPEAException) null;
                }
                CheckNpeV2.throwNpe1(networkInterface, 0);
                return BaseAuthEntry.Companion.checkAndCall(AuthContextBuilder.build(101701, "deviceInfo_networkInterface_getHardwareAddress", tokenCert), new GetHardwareAddressAction(networkInterface));
            } catch (BPEAException unused) {
                return null;
            }
        }
    }
}
