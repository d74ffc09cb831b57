package com.umeng.message;

/** Hears how a push registration ended: the device token, or the failure's code and message. */
public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String code, String msg);
}
