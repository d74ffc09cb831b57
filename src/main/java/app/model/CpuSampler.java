/*
 * Takes one CPU sample from /proc and posts it to the monitor handler, where CpuUsageUpdater
 * compares it with the previous sample. The files are read on the calling thread, and the shared
 * static state is changed on the handler's thread.
 */
package app.model;

import android.os.Handler;
import android.os.Process;

import com.bytedance.memoryx.StringBuilderCache;

import java.io.IOException;
import java.io.RandomAccessFile;

public final class CpuSampler implements Runnable {
  public final boolean enabled;

  public void run() {
            CpuSample cpuSample = new CpuSample();
            RandomAccessFile statFile = null;
            RandomAccessFile processStatFile = null;
            try {
                String currentProcessId = String.valueOf(Process.myPid());
                statFile = new RandomAccessFile("/proc/stat", "r");
                // The first line starts with "cpu" followed by two spaces, so splitting on one
                // space leaves an empty second token; starting at index 2 skips both and sums
                // every counter.
                String[] cpuInfos = statFile.readLine().split(" ");
                double processTime = 0.0d;
                for (int i = 2; i < cpuInfos.length; i++) {
                    processTime += Double.parseDouble(cpuInfos[i]);
                }
                processStatFile = new RandomAccessFile(StringBuilderCache.release(StringBuilderCache.get().append("/proc/").append(currentProcessId).append("/stat")), "r");
                String[] processInfos = processStatFile.readLine().split(" ");
                // Zero-based fields 13 to 16 of /proc/<pid>/stat are utime, stime, cutime and
                // cstime, so total is this process's time plus that of its waited-for children.
                cpuSample.total = Double.parseDouble(processInfos[13]) + Double.parseDouble(processInfos[14]) + Double.parseDouble(processInfos[15]) + Double.parseDouble(processInfos[16]);
                cpuSample.cpuTime = processTime;
            } catch (Throwable th) {
                // Any failure leaves the sample partly or wholly empty; it is not posted.
                cpuSample = null;
            }
            if (statFile != null) {
                try {
                    statFile.close();
                } catch (IOException e) {
                }
            }
            if (processStatFile != null) {
                try {
                    processStatFile.close();
                } catch (IOException e) {
                }
            }
            // With no handler the sample is dropped and no update happens.
            Handler handler = PerformanceMonitor.handler;
            if (handler != null && cpuSample != null) {
                handler.post(new CpuUsageUpdater(this, cpuSample));
            }
  }

  public CpuSampler(boolean enabled) {
    this.enabled = enabled;
  }
}
