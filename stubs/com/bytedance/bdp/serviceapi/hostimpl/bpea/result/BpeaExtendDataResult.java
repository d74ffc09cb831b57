package com.bytedance.bdp.serviceapi.hostimpl.bpea.result;

import common.BpeaResultCode;

/**
 * Stand-in for the mini-app platform's BPEA result that also carries the data the operation read.
 */
public class BpeaExtendDataResult<T> extends BpeaBaseOperateResult {
    private final T data;

    public BpeaExtendDataResult(BpeaResultCode code, String msg, T data) {
        super(code, msg);
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
