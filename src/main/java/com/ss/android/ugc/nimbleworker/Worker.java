/*
 * Work unit that returns a Result from doWork. Result.success hands back the shared SUCCESS
 * instance rather than a new object.
 */
package com.ss.android.ugc.nimbleworker;

import X.CancelledResult;
import X.ErrorResult;
import X.SuccessResult;

public interface Worker<R> {

    public static abstract class Result<R> {
        public static final SuccessResult SUCCESS = new SuccessResult();

        static {
            new ErrorResult();
            new CancelledResult();
        }
        
        public static Result<?> success() {
            return SUCCESS;
        }
    }

    Result<R> doWork();
}
