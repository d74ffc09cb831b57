package com.bytedance.crash;

import java.util.Map;

/** Stand-in for the crash SDK's user-data provider, asked for extra data when a crash is reported. */
public interface AttachUserData {
    Map<String, String> getUserData(CrashType crashType);
}
