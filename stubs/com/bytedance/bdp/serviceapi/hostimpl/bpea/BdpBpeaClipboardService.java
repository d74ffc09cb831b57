package com.bytedance.bdp.serviceapi.hostimpl.bpea;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.bytedance.bdp.serviceapi.hostimpl.bpea.result.BpeaBaseOperateResult;
import com.bytedance.bdp.serviceapi.hostimpl.bpea.result.BpeaExtendDataResult;

/**
 * Stand-in for the mini-app platform's privacy-checked (BPEA) clipboard service, implemented by the
 * host; each call names the client key of the caller.
 */
public interface BdpBpeaClipboardService {
    BpeaExtendDataResult<ClipData> getPrimaryClip(ClipboardManager clipboardManager, String clientKey);

    BpeaBaseOperateResult setPrimaryClip(ClipboardManager clipboardManager, ClipData bpea, String clientKey);
}
