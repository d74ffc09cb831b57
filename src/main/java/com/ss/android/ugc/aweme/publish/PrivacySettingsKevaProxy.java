package com.ss.android.ugc.aweme.publish;

import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

/**
 * Pass-through wrapper: each getter and setter goes straight to the delegate, with no caching or
 * checks.
 */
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
    public final void setExcludeUser(boolean z) {
        this.delegate.setExcludeUser(z);
    }

    @Override
    public final void setExcludeUserListJson(List<User> list) {
        this.delegate.setExcludeUserListJson(list);
    }

    @Override
    public final void setLastPrivacyType(int i) {
        this.delegate.setLastPrivacyType(i);
    }

    public PrivacySettingsKevaProxy(IPrivacySettingsKeva iPrivacySettingsKeva) {
        // The argument is checked before it is assigned to the final field.
        CheckNpeV2.throwNpe1(iPrivacySettingsKeva, 0);
        this.delegate = iPrivacySettingsKeva;
    }
}
