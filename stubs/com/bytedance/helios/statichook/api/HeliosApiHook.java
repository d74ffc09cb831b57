package com.bytedance.helios.statichook.api;

/**
 * Stand-in for the Helios privacy SDK's API hook: the hooked call site asks preInvoke before it calls
 * the guarded API and reports the outcome to postInvoke. No privacy rule is installed, so preInvoke
 * never intercepts: the call site always passes the call on to the API it guards.
 */
public class HeliosApiHook {
    public Result preInvoke(int apiId, String className, String memberName, Object receiver, Object[] args,
                            String returnType, ExtraInfo extraInfo) {
        return new Result(false, null);
    }

    public void postInvoke(int apiId, String className, String memberName, Object receiver, Object[] args,
                           Object returnValue, ExtraInfo extraInfo, boolean invoked) {
    }
}
