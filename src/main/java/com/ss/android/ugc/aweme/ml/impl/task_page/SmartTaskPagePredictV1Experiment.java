/*
 * Declares the A/B experiment under key "smart_task_page_predict_v1", whose model extends
 * SmartSceneConfig with a track target, a self-trigger flag, an ad task id and a raw task-name
 * JSON object. The constructor sets outType to "multi_task", and MODEL is null in the default
 * group.
 */
package com.ss.android.ugc.aweme.ml.impl.task_page;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.ml.infra.SmartSceneConfig;

@ABKey(value = "smart_task_page_predict_v1")
public interface SmartTaskPagePredictV1Experiment {

    class SmartTaskPagePredictMLV1Model extends SmartSceneConfig {

        /**
         * The default is the four-character string "null", not a null reference, so a plain null
         * check does not catch an unset target.
         */
        @SerializedName("track_target")
        public String trackTarget = "null";

        @SerializedName("self_trigger")
        public Boolean selfTrigger = false;
        @SerializedName("ad_task_id")
        public String adTaskId = "111";

        public SmartTaskPagePredictMLV1Model() {
            outType = "multi_task";
        }

        @SerializedName("task_name_config")
        public JsonObject taskNameConfig;

        @Override
        public final String toString() {
            return super.toString();
        }
    }

    @Group(isDefault = true, value = "任务页行为预测模型v1")
    SmartTaskPagePredictMLV1Model MODEL = null;
}
