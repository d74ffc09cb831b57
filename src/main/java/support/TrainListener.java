package support;

import java.io.File;

/** Hears how a model's training ended: the trained model file, or why it failed. */
public interface TrainListener {
    void onSuccess(String modelName, File model);

    void onFailure(String modelName, String reason);
}
