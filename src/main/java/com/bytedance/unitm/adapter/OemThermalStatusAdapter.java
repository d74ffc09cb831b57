/*
 * Adapts an OEM thermal platform into a ThermalSource that reports phone temperature and thermal
 * status. The constructor initialises the shared platform and posts a capability probe (message 1)
 * for 10 seconds later, and isActive stays false until that probe has run. The probe records which
 * capabilities exist as bits, reads the first values and then finishes any start request that was
 * deferred while it was pending. After start, the adapter registers an OemListener when the
 * platform can push status. Otherwise it polls every 60 seconds (message 2), updates the cached
 * values and notifies thermalListener. stop unregisters the listener or cancels the polling.
 */
package com.bytedance.unitm.adapter;

import X.OemCallback;
import X.OemCapabilityHolder;
import X.OemCapability;
import X.OemListener;
import X.OemPlatform;
import X.OemPlatformState;
import X.PlatformLogger;
import X.ThermalListener;
import X.ThermalSource;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.qmi.handler.base.QmiHandler;
import com.dalrano.janna.platform.BaseProcessor;
import com.ss.android.ugc.bytex.async.stack.StackCarrier;
import com.ss.android.ugc.bytex.async.stack.TransmitHandler;

/**
 * Reads are split: getTemperature reads the device live, while getThermalStatus returns the value
 * cached by the probe or the last poll.
 */
public final class OemThermalStatusAdapter extends ThermalSource {

    public final JannaAdapter jannaAdapter;

    public OemThermalStatusAdapter(Context context, Looper looper) {
        super(context, looper);
        jannaAdapter = new JannaAdapter(context, looper);
    }

    @Override
    public final boolean isActive() {
        // Active only when the probe has finished and found at least one capability bit.
        return jannaAdapter.enabled && !jannaAdapter.initializing;
    }

    @Override
    public final int getThermalStatus() {
        return this.thermalStatus;
    }

    @Override
    public final boolean start() {
        // sync is true so that a call made before the probe has run is recorded in pending and
        // replayed when the probe finishes. The method reports true whatever happens.
        jannaAdapter.registerIfNeeded(true);
        return true;
    }

    @Override
    public final void stop() {
        jannaAdapter.release();
    }

    @Override
    public final float getTemperature() {
        // The live reading is also cached in the field. If no reading is possible, the cached
        // value becomes -99.
        this.temperature = jannaAdapter.readTemperature();
        return this.temperature;
    }

    public final class JannaAdapter {

        /**
         * The same callback object is passed to both registerListener and unregisterListener.
         */
        public final OemCallback callback;
        public final OemPlatform platform;
        // bit 1: phone temperature, bit 2: thermal status, bit 4: thermal status notifications
        public int capabilities;

        /**
         * enabled and initializing are only written by the probe, so before it runs they are false
         * and true.
         */
        public boolean enabled;
        public boolean initializing;
        /**
         * Set when start arrives during the probe, and cleared by the probe or by release.
         */
        public boolean pending;

        public OemListener listener;

        public MyHandler mHandler;

        public JannaAdapter(Context context, Looper handlerLooper) {
            callback = new OemCallback();
            capabilities = 0;
            platform = OemCapabilityHolder.INSTANCE;
            // platform is the shared OemCapabilityHolder instance, and init runs again for each
            // adapter built.
            platform.init(context);
            mHandler = new MyHandler(handlerLooper);
            QmiHandler.setName2(mHandler, "OemThermalStatusAdapter$JannaAdapter_<init>_mHandler");
            initializing = true;
            // The probe runs on the handler's looper 10 s later, so capabilities stay 0 and
            // isActive stays false until then.
            mHandler.sendEmptyMessageDelayed(1, 10000L);

        }

        public class MyHandler extends TransmitHandler {
            public MyHandler(Looper looper) {
                super(looper);
            }

            // 1: probe the OEM capabilities, 2: periodic refresh
            public final void dispatch(Message message) {
                switch (message.what) {
                    case 1:
                        // Each capability is checked on its own, so any mix of the three bits can
                        // result.
                        if (platform.hasCapability(OemCapability.GET_PHONE_TEMP)) {
                            capabilities |= 1;
                            outer().temperature = readTemperature();
                        }

                        if (platform.hasCapability(OemCapability.GET_THERMAL_STATUS_INFO)) {
                            capabilities |= 2;
                            outer().thermalStatus = platform.getThermalStatus();
                        }

                        if (platform.hasCapability(OemCapability.RECEIVE_THERMAL_STATUS_INFO)) {
                            capabilities |= 4;
                        }

                        StringBuilderCache.release(
                                StringBuilderCache.get().append("init oem capability ").append(capabilities));

                        // Any single bit is enough to enable the adapter. For example,
                        // capabilities 4 (notifications only) enables it even though nothing has
                        // been read.
                        enabled = capabilities != 0;
                        initializing = false;

                        if (pending) {
                            // Passing false means this replayed registration can never set pending
                            // again.
                            registerIfNeeded(false);
                            pending = false;
                        }

                        break;
                    case 2:
                        // The previous temperature is kept so computeStatus can be told whether
                        // the temperature is rising (oldTemp < temp).
                        float oldTemp = outer().temperature;
                        if ((capabilities & 1) > 0) {
                            outer().temperature = readTemperature();
                        }

                        if ((capabilities & 2) > 0) {
                            outer().thermalStatus = platform.getThermalStatus();
                        } else {
                            float temp = outer().temperature;
                            if (temp != -1.0F && temp != -99.0F) {
                                outer().thermalStatus = outer()
                                        .computeStatus(temp, oldTemp < temp);
                            }
                        }

                        // The listener is notified on every poll, whether or not the values
                        // changed.
                        ThermalListener listener = outer().thermalListener;
                        if (listener != null) {
                            int status = outer().thermalStatus;
                            listener.onThermalChanged(outer().temperature, status);
                        }

                        // Each poll schedules the next one, so the chain runs every 60 s until
                        // release removes message 2.
                        scheduleNext();
                }
            }

            @Override
            public final void handleMessage(Message message) {
                try {
                    // Message context is replayed before dispatch and restored in finally, so
                    // restoration also happens when dispatch throws.
                    StackCarrier.replay(message);
                    dispatch(message);
                } finally {
                    StackCarrier.restore();
                }
            }
        }

        public final void scheduleNext() {
            // Removing the queued refresh first keeps at most one refresh pending. Two calls 10 s
            // apart give one refresh 60 s after the second call.
            if (QmiHandler.hasMessages2(mHandler, 2)) {
                QmiHandler.removeMessages2(mHandler, 2);
            }

            this.mHandler.sendEmptyMessageDelayed(2, 60000L);
        }

        public final float readTemperature() {
            // Returns -99 when the platform has no processor or the processor lacks the
            // phone-temperature capability. Only the second case logs a warning.
            OemPlatformState state = this.platform.state;
            BaseProcessor processor = state.processor;
            if (processor != null) {
                if (processor.supportsCapability(OemCapability.GET_PHONE_TEMP)) {
                    return state.processor.getPhoneTemperature();
                }
                PlatformLogger.warn("PlatformAdapter", "get current temp fail, not has this capability");
            }
            return -99.0F;
        }

        public final void registerIfNeeded(boolean sync) {
            if (this.enabled) {
                // The null check stops a second registration when start is called again. With bit
                // 4 present and a listener already set, the call does nothing.
                if ((this.capabilities & 4) > 0 && this.listener == null) {
                    this.listener = new OemListener(this);
                    this.platform.registerListener(this.listener, this.callback);
                } else if ((this.capabilities & 4) == 0 && !QmiHandler.hasMessages2(this.mHandler, 2)) {
                    // Without notifications, fall back to the periodic refresh.
                    scheduleNext();
                }
            } else if (this.initializing && sync) {
                // capabilities not known yet, register once the probe has finished
                this.pending = true;
            }

        }

        public final void release() {
            // Clearing pending stops a probe that finishes later from registering after stop.
            this.pending = false;
            OemListener current = this.listener;
            if (current != null) {
                // Unregistering needs a connected platform and a processor, but the listener
                // reference is dropped in every case, so a later start can register again.
                if (this.platform.connected) {
                    BaseProcessor processor = this.platform.state.processor;
                    if (processor != null && this.callback != null) {
                        processor.unregisterListener(current, this.callback);
                    }
                }
                this.listener = null;
            } else {
                // Without a listener, the adapter was polling, so the queued refresh is cancelled
                // instead.
                QmiHandler.removeMessages2(this.mHandler, 2);
            }

        }

        final OemThermalStatusAdapter outer() {
            return OemThermalStatusAdapter.this;
        }
    }

}
