/*
 * Declares the A/B experiment under key "profile_preload_ml", marked NoCache, whose value is a
 * scene config model. The model adds like and comment thresholds, a package URL and extra scene
 * names to the inherited SmartSceneConfig fields.
 */
package com.ss.android.ugc.aweme.ml.impl.profile;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.annotations.NoCache;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.ml.infra.PortraitFilterConfig;
import com.ss.android.ugc.aweme.ml.infra.SmartSceneConfig;

import java.util.List;

@ABKey(value = "profile_preload_ml")
@NoCache
public interface SmartProfilePreloadExperiment {

    class SmartProfilePreloadMLModel extends SmartSceneConfig {

        @SerializedName("threshold_like")
        public int likeThreshold;

        @SerializedName("threshold_comment")
        public int commentThreshold;

        @SerializedName("package")
        public String packageUrl;

        @SerializedName("more_scenes")
        public List<String> moreScenes;

        /**
         * The no-arg constructor sets the inherited defaults outType "classify" and nextRealCnt 2.
         * Because Gson calls a no-arg constructor when one exists, these values stay unless the
         * JSON overrides them. It also prepares the portrait filter config when the base class
         * returns one.
         */
        public SmartProfilePreloadMLModel() {
            outType = "classify";
            nextRealCnt = 2;
            PortraitFilterConfig filterConfig = getPortraitFilterConfig();
            if (filterConfig != null) {
                filterConfig.prepare();
            }
        }

        @Override
        public final String toString() {
            return super.toString();
        }
    }

    @Group(value = "用户页面预加载模型", isDefault = true)
    SmartProfilePreloadMLModel MODEL = null;
}
