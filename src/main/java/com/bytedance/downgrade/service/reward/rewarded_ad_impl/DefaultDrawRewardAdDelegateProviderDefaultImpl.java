/*
 * Implements IDrawRewardAdDelegateProvider as a lazily created singleton reached through
 * getInstance. provide and attachDelegate only pass their three arguments to CheckNpeV2. The
 * implicit constructor is public, so other instances can still be made alongside the shared one.
 */
package com.bytedance.downgrade.service.reward.rewarded_ad_impl;

import shared.DrawRewardAdParams;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.draw.api.IDrawRewardAdDelegateProvider;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class DefaultDrawRewardAdDelegateProviderDefaultImpl implements IDrawRewardAdDelegateProvider {
    /**
     * Volatile so that a thread reading a non-null instance outside the lock sees a fully
     * constructed object.
     */
    public static volatile DefaultDrawRewardAdDelegateProviderDefaultImpl instance;

    public static DefaultDrawRewardAdDelegateProviderDefaultImpl getInstance() {
        // Double-checked locking: the outer test skips the lock once the instance exists. The
        // inner test stops a thread that was waiting on the lock from creating a second instance.
        if (instance == null) {
            synchronized (DefaultDrawRewardAdDelegateProviderDefaultImpl.class) {
                if (instance == null) {
                    instance = new DefaultDrawRewardAdDelegateProviderDefaultImpl();
                }
            }
        }
        return instance;
    }

    @Override
    public void provide(FragmentActivity fragmentActivity, List list, DrawRewardAdParams drawRewardAdParams) {
        CheckNpeV2.throwNpe3(fragmentActivity, list, drawRewardAdParams, 0, 0, 0);
    }

    @Override
    public void attachDelegate(FragmentActivity fragmentActivity, List list, common.DrawAdRewardCallback callback) {
        // The downgraded provider attaches nothing, like provide.
        CheckNpeV2.throwNpe3(fragmentActivity, list, callback, 0, 0, 0);
    }
}
