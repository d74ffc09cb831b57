/*
 * Turns a new CpuSample into a usage percent measured against the previous sample, then stores the
 * new sample as the next baseline.
 */
package app.model;

public final class CpuUsageUpdater implements Runnable {
  public final CpuSampler sampler;
  public final CpuSample sample;

  public void run() {
    if (this.sampler.enabled) {
            CpuSample cpuSample = CpuUsageHolder.lastSample;
      // Equal cpuTime values would give a zero divisor; e.g. totals 100→130 over cpuTimes
      // 1000→1600 give 30*100/600 = 5.
      if (cpuSample != null && this.sample.cpuTime != cpuSample.cpuTime) {
        CpuUsageHolder.cpuUsagePercent = Integer.valueOf((int) (((this.sample.total - cpuSample.total) * 100.0d) / (this.sample.cpuTime - cpuSample.cpuTime)));
      }
    }
    CpuUsageHolder.lastSample = this.sample;
  }

  public CpuUsageUpdater(CpuSampler sampler, CpuSample sample) {
    this.sampler = sampler;
    this.sample = sample;
  }
}
