/*
 * Abstract digg model producing a string–integer pair; subclasses report the digg status and start
 * the request.
 */
package com.ss.android.ugc.aweme.feed.presenter;

import androidx.core.util.Pair;

import com.ss.android.ugc.aweme.common.BaseModel;

@kotlin.Deprecated(message = "建议直接使用 ItemDiggModelV2.request")
public abstract class AbsItemDiggModel extends BaseModel<Pair<String, Integer>> {
    public abstract int getDiggStatus();

    public abstract void requestDigg();
}
