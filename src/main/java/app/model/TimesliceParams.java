/*
 * Mutable holder that beginSlice fills and the TimesliceSpec constructor copies field by field.
 */
package app.model;

public final class TimesliceParams {
    public String name;
    public boolean preemptible;
    public int mode;
    public long timestamp;
    public int headPolicy;
    public int priority;
    public long sliceMs;
    public int weight;
    public long minDuration;
    public long maxDuration;
}
