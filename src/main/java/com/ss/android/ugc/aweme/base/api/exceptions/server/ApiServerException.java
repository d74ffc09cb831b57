/*
 * Wraps a server error status as an exception. The code is fixed at construction, while the
 * message, prompt and url can be set later through setters that return the same instance, so they
 * can be chained.
 */
package com.ss.android.ugc.aweme.base.api.exceptions.server;

import com.ss.android.ugc.aweme.base.api.exceptions.ApiException;

/** The server answered with a non-zero status code: the code, its message and the prompt to show. */
public class ApiServerException extends ApiException {
    private final int errorCode;
    private String errorMsg;
    private String prompt;
    private String url;

    public ApiServerException(int errorCode) {
        this.errorCode = errorCode;
    }

    public ApiServerException(int errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public ApiServerException setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }

    public String getPrompt() {
        return prompt;
    }

    public ApiServerException setPrompt(String prompt) {
        this.prompt = prompt;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public ApiServerException setUrl(String url) {
        this.url = url;
        return this;
    }

    /**
     * The message is built from the code and the current errorMsg, so a later setErrorMsg changes
     * it; for example, code 404 with no message reads "errorCode: 404".
     */
    @Override
    public String getMessage() {
        return "errorCode: " + errorCode + (errorMsg != null ? ", " + errorMsg : "");
    }
}
