package com.umeng.message;

import android.content.Context;

import com.umeng.message.common.UPLog;

/**
 * The push agent of the app's process: it keeps the register callback and the enable/disable
 * callback that the push service's results go to ({@link UmengMessageCallbackHandlerService}),
 * the service that receives messages and whether vendor channels are used.
 */
public class PushAgent {
    private static volatile PushAgent instance;

    private volatile IUmengRegisterCallback registerCallback;
    private volatile IUmengCallback callback;
    private volatile Class<?> pushIntentServiceClass;
    private volatile boolean channelEnable = true;

    private PushAgent() {
    }

    public static PushAgent getInstance(Context context) {
        if (instance == null) {
            synchronized (PushAgent.class) {
                if (instance == null) {
                    instance = new PushAgent();
                }
            }
        }
        return instance;
    }

    /** Asks for a device token; the result arrives at {@code callback} through the result handler. */
    public void register(IUmengRegisterCallback callback) {
        this.registerCallback = callback;
        UPLog.i("PushAgent", "register");
    }

    public IUmengRegisterCallback getRegisterCallback() {
        return registerCallback;
    }

    /** Asks to turn push off; the result arrives at {@code callback} through the result handler. */
    public void disable(IUmengCallback callback) {
        this.callback = callback;
        UPLog.i("PushAgent", "disable");
    }

    public IUmengCallback getCallback() {
        return callback;
    }

    public void setPushIntentServiceClass(Class<?> serviceClass) {
        this.pushIntentServiceClass = serviceClass;
    }

    public Class<?> getPushIntentServiceClass() {
        return pushIntentServiceClass;
    }

    public void setChannelEnable(boolean enable) {
        this.channelEnable = enable;
    }

    public boolean isChannelEnable() {
        return channelEnable;
    }
}
