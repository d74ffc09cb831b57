/*
 * Holds the options for a host login request: a required app name, string settings that start as
 * empty strings, and Boolean flags that stay null until set. Callers build it with the app name
 * and then set only the options they need.
 */
package com.bytedance.caijing.sdk.infra.base.api.account;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class CJHostLoginParams {
    public final String appName;
    /**
     * Final and initialised to true, so no setter or caller can change it.
     */
    public final boolean autoCloseOnFinish = true;
    /**
     * These Boolean flags use the boxed type, so null (never set) stays distinct from an explicit
     * false.
     */
    public Boolean bgTransparent;
    public Boolean forbidOutsideTouch;
    public String language;
    /**
     * A primitive field, so it defaults to false.
     */
    public boolean needLoginCheck;
    public Boolean needOutlineShadow;
    public Boolean needThemeConfig;
    public String payType;
    public String themeId;
    public String trackInfoJsonStr;

    /**
     * Overwrites payType with the fixed value "outer_pay" in place of the empty default set by the
     * constructor.
     */
    public final void useOuterPay() {
        String str = "outer_pay";
        CheckNpeV2.throwNpe1(str, 0);
        this.payType = str;
    }

    public final void setBGTransparent(Boolean bool) {
        this.bgTransparent = bool;
    }

    public final void setForbidOutsideTouch(Boolean bool) {
        this.forbidOutsideTouch = bool;
    }

    public final void setNeedOutlineShadow(Boolean bool) {
        this.needOutlineShadow = bool;
    }

    public final void setNeedThemeConfig(Boolean bool) {
        this.needThemeConfig = bool;
    }

    public final void setTrackInfoJsonStr(String str) {
        this.trackInfoJsonStr = str;
    }

    public final void setLanguage(String str) {
        // The string goes through CheckNpeV2.throwNpe1 before it replaces the field.
        CheckNpeV2.throwNpe1(str, 0);
        this.language = str;
    }

    public final void setThemeId(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        this.themeId = str;
    }

    public CJHostLoginParams(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        this.appName = str;
        // payType, language and themeId start as empty strings rather than null; the other Boolean
        // and String fields keep their null defaults.
        this.payType = "";
        this.language = "";
        this.themeId = "";
    }
}
