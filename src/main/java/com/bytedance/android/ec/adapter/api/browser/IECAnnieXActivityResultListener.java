/*
 * Interface for objects that accept an AnnieXActivityResultListener and register it for
 * onActivityResult callbacks.
 */
package com.bytedance.android.ec.adapter.api.browser;

import common.AnnieXActivityResultListener;

public interface IECAnnieXActivityResultListener {
    /**
     * 注册onActivityResult回调
     */
    public void setECAnnieXActivityResultListener(AnnieXActivityResultListener listener);
}
