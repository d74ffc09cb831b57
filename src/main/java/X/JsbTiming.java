/*
 * Times (ms) of the steps of one payment JS bridge call, read by its monitor reports.
 */
package X;

public final class JsbTiming {
    public long invokeTime;
    public long callbackTime;
    public long realHandleStart;
    public long initInputStart;
    public long initInputEnd;
    public long nativeInvokeTime;
    public long feInvokeTime;
}
