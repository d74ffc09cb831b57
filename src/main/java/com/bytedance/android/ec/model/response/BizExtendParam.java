/*
 * Serializable Gson model of extra business parameters for a promotion, reached from ECPromotionV2
 * through biz_extend_param and read through getters.
 */
package com.bytedance.android.ec.model.response;

import com.bytedance.android.ec.model.ECUrlModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class BizExtendParam implements Serializable {
    @SerializedName("check_callback")
    public String checkCallback;
    @SerializedName("detail_cover")
    public ECUrlModel detailCover;
    /**
     * Declared as Integer rather than int, so a missing dynamic_recommend_index reads as null
     * rather than 0.
     */
    @SerializedName("dynamic_recommend_index")
    public Integer dynamicRecommendIndex;
    @SerializedName("leaf_category")
    public String leafCategory;
    /**
     * Nested model for prefetch_order, which is null when the key is absent.
     */
    @SerializedName("prefetch_order")
    public PrefetchOrder prefetchOrder;

    public final String getCheckCallback() {
        return this.checkCallback;
    }

    public final ECUrlModel getDetailCover() {
        return this.detailCover;
    }

    public final Integer getDynamicRecommendIndex() {
        return this.dynamicRecommendIndex;
    }

    public final String getLeafCategory() {
        return this.leafCategory;
    }

    public final PrefetchOrder getPrefetchOrder() {
        return this.prefetchOrder;
    }
}
