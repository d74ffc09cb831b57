/*
 * Declares the A/B experiment keyed "virtual_preload_service_ml", whose default group holds a null
 * model, and the config class that experiment JSON fills through the Gson field names.
 */
package com.ss.android.ugc.aweme.ml.impl.train_virtual;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.annotations.NoCache;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.ml.infra.SmartSceneConfig;

@ABKey(value = "virtual_preload_service_ml")
@NoCache
public interface SmartVirtualPreloadExperiment {

    @Group(value = "虚拟预加载服务", isDefault = true)
    public static final SmartVirtualPreloadMLModel MODEL = null;

    public static class SmartVirtualPreloadMLModel extends SmartSceneConfig {

        @SerializedName("sub_scene")
        public String subScene = "profile";

        @SerializedName("threshold_comment")
        public int commentThreshold;

        @SerializedName("threshold_like")
        public int likeThreshold;

        @Override
        public final String toString() {
            return super.toString();
        }

        /**
         * The constructor overrides two inherited SmartSceneConfig fields. subScene starts as
         * "profile" and both thresholds start at 0 unless the JSON supplies them.
         */
        public SmartVirtualPreloadMLModel() {
            outType = "classify";
            nextRealCnt = 2;
        }
    }
}
