/*
 * Holds a dialog's text, tracking values, click callback and dismiss flag, filled through a fluent
 * Builder obtained from Companion.newBuilder(). The builder creates one params object up front,
 * each setter writes a field on it and returns the builder for chaining, and build() returns that
 * same object. A builder used again after build() therefore keeps changing the instance already
 * returned. The fields are public and mutable, so code can also change them directly.
 */
package com.ss.android.ugc.aweme.im.group.api.model.dispatch;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NonPublicGroupParams {
    public static final Companion Companion = new Companion();
    public boolean dismissAfterConvertToPublicGroup;
    public Function1<? super String, Unit> onClick;
    public String title;
    public String des;
    public String btnName;
    /**
     * enterFrom and enterMethod start as empty strings and are never null even if never set;
     * title, des, btnName and onClick stay null until their setters run.
     */
    public String enterFrom = "";
    public String enterMethod = "";

    public static final class Companion {
        public final Builder newBuilder() {
            return new Builder();
        }
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDes() {
        return this.des;
    }

    public final String getBtnName() {
        return this.btnName;
    }

    /**
     * Neither this getter nor getDialogBg reads a field; both always return null.
     */
    public final Integer getDialogHeight() {
        return (Integer) null;
    }

    public final Integer getDialogBg() {
        return (Integer) null;
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }

    public final String getEnterMethod() {
        return this.enterMethod;
    }

    /**
     * The stored callback accepts String or any supertype of it, so the unchecked cast to a
     * String-taking function still matches every argument a caller passes.
     */
    public final Function1<String, Unit> getOnClick() {
        return (Function1<String, Unit>) this.onClick;
    }

    public final boolean getDismissAfterConvertToPublicGroup() {
        return this.dismissAfterConvertToPublicGroup;
    }

    public static final class Builder {
        public final NonPublicGroupParams params = new NonPublicGroupParams();

        /**
         * Despite its name, this setter writes dismissAfterConvertToPublicGroup, and it has no
         * null check because the value is a primitive boolean.
         */
        public final Builder setDestroyByConvertToPublicGroup(boolean dismiss) {
            this.params.dismissAfterConvertToPublicGroup = dismiss;
            return this;
        }

        public final Builder setTitle(String title) {
            // Each String and callback setter puts its argument through the null check before
            // storing it.
            CheckNpeV2.throwNpe1(title, 0);
            this.params.title = title;
            return this;
        }

        public final Builder setDes(String des) {
            CheckNpeV2.throwNpe1(des, 0);
            this.params.des = des;
            return this;
        }

        public final Builder setBtnName(String btnName) {
            CheckNpeV2.throwNpe1(btnName, 0);
            this.params.btnName = btnName;
            return this;
        }

        public final Builder setEnterFrom(String enterFrom) {
            CheckNpeV2.throwNpe1(enterFrom, 0);
            this.params.enterFrom = enterFrom;
            return this;
        }

        public final Builder setEnterMethod(String enterMethod) {
            CheckNpeV2.throwNpe1(enterMethod, 0);
            this.params.enterMethod = enterMethod;
            return this;
        }

        public final Builder setOnClick(Function1<? super String, Unit> onClick) {
            CheckNpeV2.throwNpe1(onClick, 0);
            this.params.onClick = onClick;
            return this;
        }

        public final NonPublicGroupParams build() {
            return this.params;
        }
    }
}
