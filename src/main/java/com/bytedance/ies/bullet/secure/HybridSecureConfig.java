/*
 * Holds the settings for a secure hybrid container: two view-creator functions, network and
 * permission dependencies, a host provider, a policy and an on-off flag. Builder fills one
 * instance through chained setters and returns that same instance from build. copy makes a partial
 * clone whose view creators and network depend are shared references.
 */
package com.bytedance.ies.bullet.secure;

import shared.SecureHostProvider;
import shared.SecurityPolicy;

import android.content.Context;
import android.view.View;

import com.bytedance.ies.bullet.base.depend.INetworkDepend;
import com.bytedance.sdk.xbridge.cn.auth.IPermissionConfigProvider;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class HybridSecureConfig {
    /**
     * Each creator takes a Context, a String and a no-argument callback and returns a View; either
     * may be null until set.
     */
    public Function3<? super Context, ? super String, ? super Function0<Unit>, ? extends View> denyViewCreator;
    public Function3<? super Context, ? super String, ? super Function0<Unit>, ? extends View> noticeViewCreator;
    public INetworkDepend networkDepend;
    public IPermissionConfigProvider permissionConfigProvider;
    public SccConfig sccConfig;
    public SecureHostProvider secureHostProvider;
    public SecurityPolicy securityPolicy;
    public boolean secureEnabled;

    public HybridSecureConfig() {
    }

    /**
     * The int argument is ignored, so this behaves exactly like the no-argument constructor.
     */
    public HybridSecureConfig(int i) {
        this();
    }

    // Copies only the view creators, the network depend and the SCC config.
    public final HybridSecureConfig copy() {
        // Fields not assigned below, such as permissionConfigProvider, secureHostProvider,
        // securityPolicy and secureEnabled, keep their defaults of null or false in the clone.
        HybridSecureConfig hybridSecureConfig = new HybridSecureConfig();
        hybridSecureConfig.denyViewCreator = this.denyViewCreator;
        hybridSecureConfig.noticeViewCreator = this.noticeViewCreator;
        hybridSecureConfig.networkDepend = this.networkDepend;
        SccConfig sccConfig = this.sccConfig;
        // A null SccConfig stays null; otherwise the clone holds whatever SccConfig.copy returns
        // instead of this reference.
        hybridSecureConfig.sccConfig = sccConfig != null ? sccConfig.copy() : null;
        return hybridSecureConfig;
    }

    public static final class Builder {
        /**
         * Every setter mutates this one instance, so build returns the same object each time and
         * setter calls made after build still change it.
         */
        public final HybridSecureConfig config = new HybridSecureConfig(0);

        public final Builder createNoticeView(Function3<? super Context, ? super String, ? super Function0<Unit>, ? extends View> function3) {
            CheckNpeV2.throwNpe1(function3, 0);
            this.config.noticeViewCreator = function3;
            return this;
        }

        public final Builder createDenyView(Function3<? super Context, ? super String, ? super Function0<Unit>, ? extends View> function3) {
            CheckNpeV2.throwNpe1(function3, 0);
            this.config.denyViewCreator = function3;
            return this;
        }

        public final Builder networkDepend(INetworkDepend iNetworkDepend) {
            CheckNpeV2.throwNpe1(iNetworkDepend, 0);
            this.config.networkDepend = iNetworkDepend;
            return this;
        }

        public final Builder sccConfig(SccConfig sccConfig) {
            CheckNpeV2.throwNpe1(sccConfig, 0);
            this.config.sccConfig = sccConfig;
            return this;
        }

        public final HybridSecureConfig build() {
            return this.config;
        }
    }
}
