package com.ss.android.ugc.aweme.common;

import android.os.Looper;
import android.os.Message;

import com.bytedance.common.utility.collection.WeakHandler;

/**
 * A model of the app's MVP screens: {@link #sendRequest} checks the params and marks the model
 * loading; the subclass starts the request with a task whose result comes back through
 * {@link #mHandler}; the result (or the exception) is kept and the listener is told.
 */
public abstract class BaseModel<T> implements WeakHandler.IHandler {
    public T mData;
    protected volatile boolean mIsLoading;
    protected INotifyListener mNotifyListener;
    /** Every listener set or added, for models that tell them all. */
    protected final java.util.List<INotifyListener> mNotifyListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    protected final WeakHandler mHandler = new WeakHandler(Looper.getMainLooper(), this);

    /** Whether the request may go with these params. */
    public boolean checkParams(Object... params) {
        return true;
    }

    /** Checks the params and marks the model loading; false when the request must not go (or one is on). */
    public boolean sendRequest(Object... params) {
        if (mIsLoading || !checkParams(params)) {
            return false;
        }
        mIsLoading = true;
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMsg(Message msg) {
        mIsLoading = false;
        if (msg.obj instanceof Exception) {
            if (mNotifyListener != null) {
                mNotifyListener.onFailed((Exception) msg.obj);
            }
            return;
        }
        handleData((T) msg.obj);
        if (mNotifyListener != null) {
            mNotifyListener.onSuccess();
        }
    }

    protected void handleData(T data) {
        mData = data;
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    public void setNotifyListener(INotifyListener listener) {
        mNotifyListener = listener;
        mNotifyListeners.clear();
        if (listener != null) {
            mNotifyListeners.add(listener);
        }
    }

    public void addNotifyListener(INotifyListener listener) {
        mNotifyListener = listener;
        if (listener != null && !mNotifyListeners.contains(listener)) {
            mNotifyListeners.add(listener);
        }
    }

    public void clearNotifyListener() {
        mNotifyListener = null;
        mNotifyListeners.clear();
    }

    /** Whether a subclass handles an answer itself rather than through handleData. */
    protected boolean needInterceptHandleData() {
        return false;
    }

    /** Marks the request that the message answers as done. */
    protected void resetLoadingStatus(Message msg) {
        mIsLoading = false;
    }
}
