/*
 * Flow result carrying a string-to-string map. The constructor passes the map to
 * CheckNpeV2.throwNpe1, then keeps the same reference, so later caller edits show through
 * resultMap.
 */
package com.ss.android.ugc.aweme.services.composer.flow.result;

import com.ss.android.ugc.aweme.services.composer.IFlowResult;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class CommentDoublePublishFlowResult implements IFlowResult {
    public final Map<String, String> resultMap;

    public CommentDoublePublishFlowResult(Map<String, String> map) {
        CheckNpeV2.throwNpe1(map, 0);
        this.resultMap = map;
    }
}
