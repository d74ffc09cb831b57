/*
 * Shared static state: the latest CPU percentage and the previous sample.
 */
package app.model;

public abstract class CpuUsageHolder {

  public static Integer cpuUsagePercent;

  public static CpuSample lastSample;
}
