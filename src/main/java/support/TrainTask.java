/*
 * Builds one model's training input and passes it to a trainer at the time the service's scheduler
 * picks. run() only hands the task to trainScheduler.runOrHold, which calls train with the
 * config's trainer either at once or later from runHeld. train fills feature rows and labels
 * through addRows, positives before negatives, checks that some row exists, and reports the
 * trainer's result to the listener. The service's maxSamples limits the rows of both lists
 * together.
 */
package support;

import com.ss.android.ml.process.bl.TrainConfig;
import com.ss.android.ugc.aweme.ml.train.SmartTrainServiceImpl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One model's training: the samples as rows in the model's feature order (a missing feature is 0;
 * label 1 for positive, 0 for negative; at most the service's maxSamples rows when that is set),
 * trained through the service's scheduler, the end told to the listener.
 */
public final class TrainTask implements Runnable {
    private final SmartTrainServiceImpl service;
    private final String modelName;
    private final File optModel;
    private final File currentModel;
    private final TrainConfig trainConfig;
    private final List<?> featureOrder;
    private final List<TrainSample> positiveSamples;
    private final List<TrainSample> negativeSamples;
    private final TrainListener listener;

    public TrainTask(SmartTrainServiceImpl service, String modelName, File optModel, File currentModel, TrainConfig trainConfig,
            List<?> featureOrder, List<TrainSample> positiveSamples, List<TrainSample> negativeSamples, TrainListener listener) {
        this.service = service;
        this.modelName = modelName;
        this.optModel = optModel;
        this.currentModel = currentModel;
        this.trainConfig = trainConfig;
        this.featureOrder = featureOrder;
        this.positiveSamples = positiveSamples;
        this.negativeSamples = negativeSamples;
        this.listener = listener;
    }

    @Override
    public void run() {
        // No training happens here: the scheduler either trains now or keeps the task in its held
        // list.
        service.trainScheduler.runOrHold(this);
    }

    void train(DefaultTrainer trainer) {
        List<float[]> rows = new ArrayList<>();
        List<Float> labels = new ArrayList<>();
        // Positives go first and share one row count, so a cap leaves negatives only the room that
        // is left; for example maxSamples 3 with 2 positives and 4 negatives gives labels 1, 1, 0.
        addRows(positiveSamples, 1f, rows, labels);
        addRows(negativeSamples, 0f, rows, labels);
        // With a positive cap at least one row is always added unless both lists are empty, so
        // this happens only when both are empty.
        if (rows.isEmpty()) {
            listener.onFailure(modelName, "no samples");
            return;
        }
        float[] y = new float[labels.size()];
        for (int i = 0; i < y.length; i++) {
            y[i] = labels.get(i);
        }
        // rows and y have the same length, one label per row; on success the listener receives the
        // same optModel file that was passed to the trainer.
        if (trainer.train(trainConfig, currentModel, optModel, rows.toArray(new float[0][]), y)) {
            listener.onSuccess(modelName, optModel);
        } else {
            listener.onFailure(modelName, "train failed");
        }
    }

    private void addRows(List<TrainSample> samples, float label, List<float[]> rows, List<Float> labels) {
        for (TrainSample sample : samples) {
            // The check runs before each row, so rows never go past maxSamples; 0 or less means no
            // cap.
            if (service.maxSamples > 0 && rows.size() >= service.maxSamples) {
                return;
            }
            float[] row = new float[featureOrder.size()];
            for (int i = 0; i < row.length; i++) {
                // Keys are the string form of each featureOrder entry, so an order of numbers such
                // as 3 matches the feature key "3".
                Float value = sample.features.get(String.valueOf(featureOrder.get(i)));
                row[i] = value != null ? value : 0f;
            }
            rows.add(row);
            labels.add(label);
        }
    }
}
