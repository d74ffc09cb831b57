/*
 * Samples slow messages so their stacks can be captured. start records wall-clock time, uptime,
 * current-thread CPU time and a SamplingMonitor token. The matching finish checks elapsed uptime
 * against frameDropThreshold and passes a random probability gate. It then takes an end token and
 * posts a JankStackTask with both tokens, all the times and the callback to the Jarvis handler
 * thread. The singleton's start fields are overwritten on every start, so each finish pairs with
 * the most recent start.
 */
package com.bytedance.jarvis.trace.fps;

import X.JankListener;
import X.JankStackTask;
import X.JarvisHandlerThread;
import X.MessageMonitor;

import android.os.SystemClock;

import com.bytedance.jarvis.common.JarvisClock;
import com.bytedance.jarvis.trace.stack.SamplingMonitor;
import com.bytedance.jarvis.trace.stack.SamplingToken;

import java.util.ArrayList;
import java.util.Random;

/**
 * 监控掉帧消息的采样
 */
public final class JankMessageMonitor implements MessageMonitor {

    public static final JankMessageMonitor INSTANCE = new JankMessageMonitor();

    public static final Random random = new Random();

    public boolean enabled;

    public JankListener callback;

    public int frameDropThreshold;

    public int stackDepth;

    public double probability;

    public long startWallMillis;

    public long startUptimeMillis;

    public long startCpuMillis;

    public SamplingToken startToken;

    @Override public void start() {
        if (!enabled) {
            return;
        }

        startWallMillis = System.currentTimeMillis();
        startUptimeMillis = SystemClock.uptimeMillis();
        startCpuMillis = JarvisClock.getCurrentThreadCpuTimeMillis();

        startToken = SamplingMonitor.INSTANCE.mark();
    }

    @Override public void finish() {
        JankListener callback = this.callback;

        // Disabled.
        if (!enabled || callback == null) {
            return;
        }

        // 使用快照记录值，避免 callback 回调时这些成员变量的值被修改
        final long startWallMillis = this.startWallMillis;
        final long startUptimeMillis = this.startUptimeMillis;
        final long startCpuMillis = this.startCpuMillis;

        long endUptimeMillis = SystemClock.uptimeMillis();

        long durationMs = endUptimeMillis - startUptimeMillis;
        // A message shorter than the threshold stops here; for example, threshold 100 with start
        // 1000 and end 1150 gives 150 and continues.
        if (durationMs < frameDropThreshold) {
            return;
        }

        // On probability.
        if (random.nextDouble() >= probability) {
            return;
        }

        final SamplingToken startToken = this.startToken;
        final SamplingToken endToken = SamplingMonitor.INSTANCE.mark();
        // startToken is null until a start runs while enabled; without both tokens there is no
        // stack range to sample.
        if (startToken == null || endToken == null) {
            return;
        }

        final long endWallMillis = System.currentTimeMillis();
        final long endCpuMillis = JarvisClock.getCurrentThreadCpuTimeMillis();

        JarvisHandlerThread.getHandler().post(new JankStackTask(this, startToken, endToken, startWallMillis, startUptimeMillis, startCpuMillis, endWallMillis, endCpuMillis, callback));
    }

    /**
     * Result of a jank sample: the recorded timestamps with the total frame and jank frame counts.
     */
    public static class JankStack {
        public final ArrayList<Long> timestamps;

        public final int frameCount;

        public final int jankFrames;

        public JankStack(ArrayList<Long> timestamps, int totalFrameCount, int totalJankFrames) {
            this.timestamps = timestamps;
            this.frameCount = totalFrameCount;
            this.jankFrames = totalJankFrames;
        }
    }
}
