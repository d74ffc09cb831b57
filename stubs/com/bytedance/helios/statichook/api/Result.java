package com.bytedance.helios.statichook.api;

/**
 * Stand-in for the Helios privacy SDK's hook result: whether the hook intercepted the call and, if so,
 * the value that replaces the guarded API's.
 */
public class Result {
    private final boolean intercept;
    private final Object returnValue;

    public Result(boolean intercept, Object returnValue) {
        this.intercept = intercept;
        this.returnValue = returnValue;
    }

    public boolean isIntercept() {
        return intercept;
    }

    public Object getReturnValue() {
        return returnValue;
    }
}
