/*
 * Default dialog attributes that provide nothing: every getter returns null except the content
 * image resource id, which is -1, so callers must treat null and -1 as not set.
 */
package com.ss.android.ugc.awemepushapi;

import java.util.Map;

public final class DefaultPushPermissionDialogAttr implements IPushPermissionDialogAttr {
    @Override
    public final Map<String, Object> getDialogReportCommonData() {
        return null;
    }

    @Override
    public final IDialogCancelListener getDialogCancelListener() {
        return null;
    }

    @Override
    public final IPositiveBtnClickListener getPositiveBtnClickListener() {
        return null;
    }

    @Override
    public final INegativeBtnClickListener getNegativeBtnClickListener() {
        return null;
    }

    @Override
    public final int getDefaultContentImageResourceId() {
        return -1;
    }
}
