package com.bytedance.bdp.serviceapi.hostimpl.bpea.result;

import common.BpeaResultCode;

/**
 * Stand-in for the mini-app platform's BPEA operation result: a result code and an error message;
 * it succeeded when the code is OK.
 */
public class BpeaBaseOperateResult {
    private final BpeaResultCode code;
    private final String errMsg;

    public BpeaBaseOperateResult(BpeaResultCode code, String errMsg) {
        this.code = code;
        this.errMsg = errMsg;
    }

    public boolean isSccuess() {
        return code == BpeaResultCode.OK;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
