/*
 * Declares a native, class-synchronized invoke entry point, and loading the class builds one
 * unused instance; exemptAll only logs a message and returns false.
 */
package com.bytedance.qss.reflect;

import com.bytedance.qss.logger.LLog;

final public class BootstrapClass {
    static {
        new BootstrapClass();
    }

    public synchronized native
    static Object invoke(Object executable, String className, Object[] args);

    public boolean exemptAll() {
        LLog.INSTANCE.log("BootstrapClass", "please first call BootstrapClass's init method", new Object[0]);
        return false;
    }
}
