/*
 * Runtime exception for a failed synthesis. It carries either an explicit error code or a result
 * object, and getCode prefers the result's ret value.
 */
package com.ss.android.ugc.aweme.shortvideo;

public class SynthetiseException extends RuntimeException {
    public int errorCode;
    public SynthetiseResult result;

    public SynthetiseResult getResult() {
        return this.result;
    }

    /**
     * With a result, the stored 10038 is ignored: a result with ret 5 yields 5. A null result
     * yields errorCode.
     */
    public int getCode() {
        return this.result != null ? this.result.ret : this.errorCode;
    }

    public SynthetiseException(String message, int code) {
        super(message);
        this.errorCode = code;
    }

    public SynthetiseException(Exception e, SynthetiseResult synthetiseResult) {
        super(e);
        this.errorCode = 10038;
        this.result = synthetiseResult;
    }

    public SynthetiseException(Throwable throwable, SynthetiseResult synthetiseResult) {
        super(throwable);
        this.errorCode = 10038;
        this.result = synthetiseResult;
    }

    public SynthetiseException(String str, SynthetiseResult synthetiseResult) {
        super(str);
        this.errorCode = 10038;
        this.result = synthetiseResult;
    }
}
