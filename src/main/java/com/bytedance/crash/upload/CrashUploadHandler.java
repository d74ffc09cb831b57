/*
 * Declares an abstract upload step plus process-wide static state: a concurrent queue of handler
 * instances, a volatile initialized flag, and a list of CrashInfo records that each carry only a
 * CrashType.
 */
package com.bytedance.crash.upload;

import com.bytedance.crash.CrashType;

import java.util.LinkedList;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class CrashUploadHandler {

    public static final ConcurrentLinkedQueue<CrashUploadHandler> handlers = new ConcurrentLinkedQueue<>();
    public static volatile boolean initialized = false;

    public static class CrashInfo {

        public final CrashType crashType;

        public CrashInfo(CrashType crashType) {
            this.crashType = crashType;
        }
    }

    public static final LinkedList<CrashInfo> crashInfos = new LinkedList<>();


    public abstract void upload();
}
