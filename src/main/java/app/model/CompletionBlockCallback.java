/*
 * Bridges a Lynx check callback to an XBridge CompletionBlock. On a result it builds a
 * CheckResultModel, fills in the checked flag and percentage, and reports success; a failed check
 * is reported as a failure.
 */
package app.model;

import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock;
import com.bytedance.sdk.xbridge.cn.registry.core.utils.XBridgeKTXKt;
import com.zenlafen.tasm.LynxView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class CompletionBlockCallback implements LynxCheckCallback{
    public final CompletionBlock completionBlock;

    public CompletionBlockCallback(CompletionBlock completionBlock) {
        this.completionBlock = completionBlock;
    }

    @Override
    public void onCheckResult(LynxView view, String result, float percentage) {
        CheckNpeV2.throwNpe2(view, result, 0, 0);
        CheckResultModel resultModel = XBridgeKTXKt.createXModel(CheckResultModel.class);
        // Only the exact string "1" counts as checked; any other result, such as "0", sets false.
        resultModel.setChecked("1".equals(result));
        // The float is autoboxed to Float to fit the Number setter, so for example 0.75f is stored
        // as 0.75.
        resultModel.setEffectivePercentage(percentage);
        completionBlock.onSuccess(resultModel,"success");
    }

    /**
     * The failed check's result is passed to the completion block as the failure message.
     */
    @Override
    public void onCheckFailed(LynxView view, String result) {
        CheckNpeV2.throwNpe2(view, result, 0, 0);
        completionBlock.onFailure(0, result);
    }
}
