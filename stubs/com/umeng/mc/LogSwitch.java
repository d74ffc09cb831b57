package com.umeng.mc;

/**
 * Stand-in for the Umeng push SDK's log switch: its verbose file log ("f" lines) is off, as in a
 * release build.
 */
public final class LogSwitch {
    private LogSwitch() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
