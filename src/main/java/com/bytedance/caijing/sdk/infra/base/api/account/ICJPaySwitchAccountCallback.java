/*
 * Callback pair reporting the outcome of an account switch: a failure with two strings, or a
 * result.
 */
package com.bytedance.caijing.sdk.infra.base.api.account;

public interface ICJPaySwitchAccountCallback {
    void onSwitchAccountFail(String str, String str2);

    void onSwitchAccountResult();
}
