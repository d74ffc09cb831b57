package com.bytedance.crash;

/** Stand-in for the crash SDK's crash kinds. */
public enum CrashType {
    JAVA, LAUNCH, NATIVE, ANR, ALL
}
