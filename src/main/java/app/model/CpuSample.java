package app.model;

public final class CpuSample {
  public double cpuTime;
  public double total;
}
