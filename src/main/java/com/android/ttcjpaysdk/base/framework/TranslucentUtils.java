/*
 * Holds one shared instance that logs under the tag TranslucentUtils through ICJTag's default
 * error and info methods.
 */
package com.android.ttcjpaysdk.base.framework;

import com.android.ttcjpaysdk.base.ktextension.ICJTag;

public final class TranslucentUtils implements ICJTag {
    public static final TranslucentUtils INSTANCE;

    static {
        INSTANCE = new TranslucentUtils();
    }

    @Override
    public void e(String msg, Throwable throwable) {
        // ICJTag's default bodies live in DefaultImpls, so each override passes this explicitly.
        ICJTag.DefaultImpls.e(((ICJTag) this), msg, throwable);
    }

    @Override
    public void i(String msg) {
        ICJTag.DefaultImpls.i(((ICJTag) this), msg);
    }

    @Override
    public String CJTag() {
        return "TranslucentUtils";
    }
}
