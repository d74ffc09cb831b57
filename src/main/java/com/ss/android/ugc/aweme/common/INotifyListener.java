package com.ss.android.ugc.aweme.common;

/** Told when a model's request has succeeded or failed. */
public interface INotifyListener {
    void onSuccess();

    void onFailed(Exception e);
}
