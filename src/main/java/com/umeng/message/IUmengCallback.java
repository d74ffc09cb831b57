package com.umeng.message;

/** Hears how a request to enable or disable push ended. */
public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String msg);
}
