/*
 * Declares the A/B experiment under key "smart_task_page_predict", whose model is a
 * SmartSceneConfig that adds a "self_trigger" flag. Its constructor sets outType to "regression",
 * and MODEL is null in the default group.
 */
package com.ss.android.ugc.aweme.ml.impl.task_page;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.aweme.ml.infra.SmartSceneConfig;

@ABKey(value = "smart_task_page_predict")
public interface SmartTaskPagePredictExperiment {

    class SmartTaskPagePredictMLModel extends SmartSceneConfig {

        /**
         * The flag is a boxed Boolean that defaults to false when the JSON has no "self_trigger"
         * key.
         */
        @SerializedName("self_trigger")
        public Boolean selfTrigger = false;

        public SmartTaskPagePredictMLModel() {
            outType = "regression";
        }

        @Override
        public final String toString() {
            return super.toString();
        }
    }

    @Group(isDefault = true, value = "任务页行为预测模型")
    SmartTaskPagePredictMLModel MODEL = null;
}
