/*
 * Implements IPrivacySettingUtil by forwarding both dialog-data list calls, with their arguments
 * unchanged, to a wrapped IPrivacySettingUtil.
 */
package com.ss.android.ugc.aweme.publish;

import com.ss.android.ugc.aweme.publish.permission.SimpleDialogData;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class PrivacySettingUtilProxy implements IPrivacySettingUtil {
    public final IPrivacySettingUtil delegate;

    @Override
    public final List<SimpleDialogData> getSimpleDialogDataList(int i) {
        return this.delegate.getSimpleDialogDataList(i);
    }

    @Override
    public final List<SimpleDialogData> getXGPermissionSimpleDialogDataList(int i, boolean z) {
        return this.delegate.getXGPermissionSimpleDialogDataList(i, z);
    }

    public PrivacySettingUtilProxy(IPrivacySettingUtil iPrivacySettingUtil) {
        // The argument goes through CheckNpeV2.throwNpe1 before it is stored. The field is final,
        // so every call reaches the same delegate.
        CheckNpeV2.throwNpe1(iPrivacySettingUtil, 0);
        this.delegate = iPrivacySettingUtil;
    }
}
