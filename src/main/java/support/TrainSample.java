package support;

import java.util.Map;

/** One training example: its feature values by feature name. */
public final class TrainSample {
    public final Map<String, Float> features;

    public TrainSample(Map<String, Float> features) {
        this.features = features;
    }
}
