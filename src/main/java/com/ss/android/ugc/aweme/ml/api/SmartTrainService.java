package com.ss.android.ugc.aweme.ml.api;

import java.util.List;

import support.TrainListener;
import support.TrainSample;

/** On-device training of a registered model from positive and negative samples. */
public interface SmartTrainService {
    boolean getEnabled();

    void train(String modelName, List<TrainSample> positiveSamples, List<TrainSample> negativeSamples, TrainListener trainListener);
}
