/*
 * Publishes player state changes as keyed live data, skipping repeated states per key. updateState
 * remembers the last state for each key in lastStates, cancels any pending state message, and
 * sends a new one. The handler, running on the looper from ViewUtils2.getLooper(), then writes the
 * state into stateData under the same key. State 2 is delayed by 500 ms, and every other state is
 * sent with no delay.
 */
package com.bytedance.android.horizon.base.player;

import X.KeyedLiveData;
import X.ViewUtils2;

import android.os.Message;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.qmi.handler.base.QmiHandler;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;
import com.ss.android.ugc.playerkit.model.MediaError;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 播放器状态管理类
 */
public final class HorizonPlayerNotifyHelper {

    public final KeyedLiveData<Boolean> playingData = new KeyedLiveData<>(false);

    public final KeyedLiveData<Boolean> loadingData = new KeyedLiveData<>(false);

    public final KeyedLiveData<Boolean> bufferingData = new KeyedLiveData<>(false);

    /**
     * 播放详细状态数据
     */
    public final KeyedLiveData<Integer> stateData = new KeyedLiveData<>(0);

    /**
     * 播放错误数据
     */
    public final KeyedLiveData<MediaError> errorData = new KeyedLiveData<>(new MediaError(null, 0, 0, 0, null));

    /**
     * 用于内部状态过滤，单个音频源发起的状态不重复
     */
    public final Map<String, Integer> lastStates = new LinkedHashMap<>();

    /**
     * 生命周期拥有者
     */
    public LifecycleOwner lifecycleOwner;


    /**
     * Only messages with what == 1 carry state: arg1 holds the state and obj holds the key.
     */
    public final TransmitHandler playStateHandler;

    public HorizonPlayerNotifyHelper() {
        TransmitHandler handler = new TransmitHandler(ViewUtils2.getLooper()) {
            @Override
            public final void handleMessage(Message message) {
                try {
                    // replay is paired with restore in the finally block, so the restore runs even
                    // when the handling throws.
                    StackCarrier.replay(message);
                    super.handleMessage(message);
                    if (message.what == 1) {
                        Object obj = message.obj;
                        // A null or non-String obj becomes the empty key, so updates sent with a
                        // null key land under "".
                        String key = obj instanceof String ? (String) obj : "";
                        HorizonPlayerNotifyHelper.this.stateData.updateValue(message.arg1, key);
                    }
                } finally {
                    StackCarrier.restore();
                }
            }
        };
        QmiHandler.setName2(handler, "HorizonPlayerNotifyHelper_<init>_playStateHandler");
        this.playStateHandler = handler;
    }

    public void updateState(int state, String key) {
        // An unseen or null key gives previous -1. The first state for a key is therefore posted,
        // unless that state is itself -1.
        Integer lastState = null;
        if (key != null) {
            lastState = this.lastStates.get(key);
        }

        int previous;
        if (lastState != null) {
            previous = lastState.intValue();
        } else {
            previous = -1;
        }

        if (previous != state) {
            // This removes every pending state message, whatever its key, so only the latest
            // change survives. For example, updateState(2, "a") followed within 500 ms by
            // updateState(3, "a") cancels the delayed 2, and only 3 reaches stateData.
            QmiHandler.removeMessages2(this.playStateHandler, 1);
            Message message = Message.obtain();
            message.what = 1;
            message.obj = key;
            message.arg1 = state;
            if (key != null) {
                // The state is recorded before sending and still counts as last even if its
                // message is later cancelled. A null key records nothing, so null-key updates are
                // never filtered as repeats.
                this.lastStates.put(key, state);
            }

            long delay;
            if (state == 2) {
                delay = 500L;
            } else {
                delay = 0L;
            }
            this.playStateHandler.sendMessageDelayed(message, delay);
        }

    }
}
