/*
 * Forwards lazily built log messages to a globally configured printer, dropping them when none is
 * set.
 */
package com.bytedance.express.util;

import X.LogConfig;
import X.LogPrinter;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.jvm.functions.Function1;

public final class LogUtil {
    public static final int DEFAULT_LEVEL = 0;

    public static void log(int level, Function1 builder) {
        // Rejects a null builder first, even when no printer is configured.
        CheckNpeV2.throwNpe1(builder, 0);
        LogPrinter logPrinter = LogConfig.printer;
        if (logPrinter != null) {
            logPrinter.print(level, builder);
        }
    }

    public static final class ALogBuilder {
        /**
         * Used unless setLogName supplies another name.
         */
        public String logName = "RulerLog";
        public String message;
        public Throwable throwable;

        public final void setLogName(String logName) {
            CheckNpeV2.throwNpe1(logName, 0);
            this.logName = logName;
        }
    }
}
