/*
 * Groups the parts of a promotion benefit as Gson reads them from JSON: its type, an elastic
 * title, a progress bar and three lists. Each getter returns its field as is, so a missing key
 * yields null rather than an empty list.
 */
package com.bytedance.android.ec.model.response;

import X.PromotionTag;

import com.bytedance.android.ec.model.PromotionBenefitLabel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PromotionBenefit {

    @SerializedName("benefit_type")
    public PromotionBenefitType benefitType;

    @SerializedName("elastic_title")
    public ElasticTitleData elasticTitle;

    @SerializedName("progress_bar")
    public ProgressBar progressBar;

    /**
     * tag and custom_tag share the PromotionTag element type but come from separate keys and are
     * kept apart.
     */
    @SerializedName("tag")
    public List<PromotionTag> tag;

    @SerializedName("benefit_label")
    public List<PromotionBenefitLabel> benefitLabel;

    @SerializedName("custom_tag")
    public List<PromotionTag> customTag;

    public final PromotionBenefitType getBenefitType() {
        return this.benefitType;
    }

    public final ElasticTitleData getElasticTitle() {
        return this.elasticTitle;
    }

    public final List<PromotionTag> getCustomTag() {
        return this.customTag;
    }

    public final List<PromotionTag> getTag() {
        return this.tag;
    }

    public final List<PromotionBenefitLabel> getBenefitLabel() {
        return this.benefitLabel;
    }

    public final ProgressBar getProgressBar() {
        return this.progressBar;
    }
}
