/*
 * Wraps one ExecutorService in a final field that the constructor sets once.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public final ExecutorService executorService;

    /**
     * CheckNpeV2.throwNpe2 is called with both arguments before the field is assigned; str is used
     * only in that call.
     */
    public ExecutorHolder(ExecutorService executorService, String str) {
        CheckNpeV2.throwNpe2(executorService, str, 0, 0);
        this.executorService = executorService;
    }
}
