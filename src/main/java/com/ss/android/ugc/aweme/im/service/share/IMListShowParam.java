/*
 * Bundles parameters for showing an IM list. The constructor first passes all seven arguments to
 * CheckNpeV2.throwNpe7, then fills the final view, layout, entry strings, dismiss callback and
 * scene fields, and fixes showIM and haveTitle to true. aweme, ugSharePackage, returnFromOutside
 * and onDialogDismiss stay mutable public fields that start null or false.
 */
package com.ss.android.ugc.aweme.im.service.share;

import android.view.View;
import android.widget.LinearLayout;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.im.service.model.IMContact;
import com.ss.android.ugc.aweme.sharer.ui.SharePackage;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IMListShowParam {
    public Aweme aweme;
    public final Function0<Unit> dismissCallback;
    public final String enterFrom;
    public final String enterMethod;
    public final boolean haveTitle;
    public final LinearLayout mIMLayout;
    public final View mRootView;
    public final String moreEnterMethod;
    /**
     * Separate from the final dismissCallback: it starts null and can be set later through
     * setOnDialogDismiss.
     */
    public Function0<Unit> onDialogDismiss;
    /**
     * returnFromOutside and showIM have no setters, so they change only when the public fields are
     * written directly; aweme and ugSharePackage are the same.
     */
    public boolean returnFromOutside;
    public final String scene;
    public boolean showIM;
    public SharePackage ugSharePackage;

    /**
     * Always returns null, as getScreenShootSharePackage and getSendSuccessCallback also do, so
     * callers must handle a null result.
     */
    public final Function0<Unit> getLoadIMSuccessCallback() {
        return null;
    }

    public final ImageSharePackage getScreenShootSharePackage() {
        return null;
    }

    public final Function1<IMContact, Unit> getSendSuccessCallback() {
        return null;
    }

    public final Aweme getAweme() {
        return this.aweme;
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }

    public final String getEnterMethod() {
        return this.enterMethod;
    }

    public final LinearLayout getMIMLayout() {
        return this.mIMLayout;
    }

    public final View getMRootView() {
        return this.mRootView;
    }

    public final String getMoreEnterMethod() {
        return this.moreEnterMethod;
    }

    public final String getScene() {
        return this.scene;
    }

    public final SharePackage getUgSharePackage() {
        return this.ugSharePackage;
    }

    public final boolean isHaveTitle() {
        return this.haveTitle;
    }

    public final boolean isReturnFromOutside() {
        return this.returnFromOutside;
    }

    public final boolean isShowIM() {
        return this.showIM;
    }

    public final void setOnDialogDismiss(Function0<Unit> function0) {
        this.onDialogDismiss = function0;
    }

    /**
     * Argument order maps str to enterFrom, str2 to enterMethod, str3 to moreEnterMethod,
     * function0 to dismissCallback and str4 to scene.
     */
    public IMListShowParam(View view, LinearLayout linearLayout, String str, String str2, String str3, Function0<Unit> function0, String str4) {
        CheckNpeV2.throwNpe7(view, linearLayout, str, str2, str3, function0, str4, 0, 0, 0, 0, 0, 0, 0);
        this.mRootView = view;
        this.mIMLayout = linearLayout;
        this.enterFrom = str;
        this.enterMethod = str2;
        this.moreEnterMethod = str3;
        this.dismissCallback = function0;
        this.scene = str4;
        this.showIM = true;
        // haveTitle is final, so it is true for every instance, while showIM can still be changed
        // through its public field.
        this.haveTitle = true;
    }
}
