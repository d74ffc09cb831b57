package com.bytedance.helios.statichook.api;

/**
 * Stand-in for the Helios privacy SDK's call-site info: whether the hooked member is static, its JVM
 * descriptor, the call site's hash token and its psm.
 */
public class ExtraInfo {
    public final boolean isStatic;
    public final String descriptor;
    public int hashTokenValue;
    public int psm;

    public ExtraInfo(boolean isStatic, String descriptor) {
        this.isStatic = isStatic;
        this.descriptor = descriptor;
    }

    public void setHashTokenValue(int hashTokenValue) {
        this.hashTokenValue = hashTokenValue;
    }
}
