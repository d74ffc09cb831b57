/*
 * Implements IPrivacySettingsKeva by passing each getter and setter for the exclude-user list, the
 * exclude-user flag and the last privacy type straight to a wrapped delegate. It keeps no state or
 * cache of its own, so every read reflects what the delegate holds.
 */
package com.ss.android.ugc.aweme.publish;

import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class PrivacySettingsKevaProxy implements IPrivacySettingsKeva {
    public final IPrivacySettingsKeva delegate;

    @Override
    public final List<User> getExcludeUserListJson() {
        return this.delegate.getExcludeUserListJson();
    }

    @Override
    public final boolean getExcludeUserSetting() {
        return this.delegate.getExcludeUserSetting();
    }

    @Override
    public final int getLastPrivacyType() {
        return this.delegate.getLastPrivacyType();
    }

    @Override
    public final void setExcludeUser(boolean exclude) {
        this.delegate.setExcludeUser(exclude);
    }

    @Override
    public final void setExcludeUserListJson(List<User> users) {
        this.delegate.setExcludeUserListJson(users);
    }

    @Override
    public final void setLastPrivacyType(int type) {
        this.delegate.setLastPrivacyType(type);
    }

    public PrivacySettingsKevaProxy(IPrivacySettingsKeva delegate) {
        // The argument goes through CheckNpeV2.throwNpe1 before assignment. The final field then
        // fixes the delegate for the proxy's lifetime.
        CheckNpeV2.throwNpe1(delegate, 0);
        this.delegate = delegate;
    }
}
