/*
 * Passes an IPv4 host-address lookup, with its Cert, straight to InetAddressAuth.getHostAddress
 * and returns that result unchanged.
 */
package com.bytedance.bpea.entry.api.device.info;

import X.InetAddressAuth;

import com.bytedance.bpea.basics.Cert;

import java.net.Inet4Address;

import kotlin.jvm.JvmStatic;

public final class InetAddressEntry {
    @JvmStatic
    public static final String getHostAddress(Inet4Address inet4Address, Cert cert) {
        return InetAddressAuth.getHostAddress(inet4Address, cert);
    }
}
