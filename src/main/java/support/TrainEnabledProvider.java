package support;

import com.ss.android.ugc.aweme.ml.ab.AITrainExperiment;

import kotlin.jvm.functions.Function0;

/** On-device training is on when the training experiment gives a model. */
public final class TrainEnabledProvider implements Function0<Boolean> {
    @Override
    public Boolean invoke() {
        return AITrainExperiment.lazyModel.getValue() != null;
    }
}
