/*
 * Reads and writes the system clipboard for the BPEA clipboard service through ViewUtils, wrapping
 * each outcome in a result object.
 */
package com.bytedance.bdp.bdpplatform.service.bpea;

import common.BpeaResultCode;
import app.model.ViewUtils;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.bytedance.bdp.serviceapi.hostimpl.bpea.BdpBpeaClipboardService;
import com.bytedance.bdp.serviceapi.hostimpl.bpea.result.BpeaBaseOperateResult;
import com.bytedance.bdp.serviceapi.hostimpl.bpea.result.BpeaExtendDataResult;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class BdpBpeaClipboardServiceImpl extends BdpBpeaServiceImpl implements BdpBpeaClipboardService {
    @Override
    public BpeaExtendDataResult<ClipData> getPrimaryClip(ClipboardManager clipboardManager, String clientKey) {
        CheckNpeV2.throwNpe1(clipboardManager, 0);
        ClipData primaryClip = ViewUtils.getPrimaryClip(clipboardManager);
        // The result code is always OK with an empty message, and the data is whatever ViewUtils
        // returned. The code alone therefore does not show whether a clip exists.
        return new BpeaExtendDataResult<>(BpeaResultCode.OK, "", primaryClip);
    }

    @Override
    public BpeaBaseOperateResult setPrimaryClip(ClipboardManager clipboardManager, ClipData bpea, String clientKey) {
        CheckNpeV2.throwNpe2(clipboardManager, bpea, 0, 0);
        ViewUtils.setPrimaryClip(clipboardManager, bpea);
        // OK is returned once setPrimaryClip comes back; an exception from that call propagates
        // instead of turning into a failure result.
        return new BpeaBaseOperateResult(BpeaResultCode.OK, "");
    }
}
