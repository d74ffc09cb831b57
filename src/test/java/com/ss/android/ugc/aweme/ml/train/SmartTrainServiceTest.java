/*
 * Trains models registered in SmartMethodRegistry through the SmartTrainService that
 * ServiceManager returns. One listener writes each outcome into a queue. Each registered task
 * answers the service's method calls with fixed values: a feature list, a TrainConfig, an output
 * model file, or the current model file. The test checks a success, a repeat that is skipped
 * within the training interval, and the failures for a missing current model and for no samples,
 * in the order they are polled.
 */
package com.ss.android.ugc.aweme.ml.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ss.android.ml.process.bl.TrainConfig;
import com.ss.android.ugc.aweme.framework.services.ServiceManager;
import com.ss.android.ugc.aweme.ml.ab.AITrainExperiment;
import com.ss.android.ugc.aweme.ml.api.SmartTrainService;
import com.ss.ugc.clientai.core.api.SmartMethodParams;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.KeyValueStore;
import support.SmartMethodRegistry;
import support.SmartModelTask;
import support.TrainExecutors;
import support.TrainListener;
import support.TrainSample;

/** Training a registered model through the service that ServiceManager finds. */
@RunWith(RobolectricTestRunner.class)
public class SmartTrainServiceTest {
    static {
        // Set before any test runs; its second argument, 86400 seconds, is the one-day interval
        // that the test's second m1 run falls within.
        AITrainExperiment.model = new AITrainExperiment.AITrainModel(0L, 86400L, 0, 0L);
    }

    /**
     * Filled from the listener, which may run off the test thread, so polling with a timeout waits
     * for training to end.
     */
    private final LinkedBlockingQueue<String> ends = new LinkedBlockingQueue<>();
    private final TrainListener listener = new TrainListener() {
        @Override
        public void onSuccess(String modelName, File model) {
            // The success entry ends with whether the reported model file exists on disk.
            ends.add("ok " + modelName + " " + model.isFile());
        }

        @Override
        public void onFailure(String modelName, String reason) {
            ends.add("fail " + modelName + " " + reason);
        }
    };

    private static void register(String name, File current) throws Exception {
        // Only a path inside a fresh temp directory; the file itself is not created here.
        File opt = new File(Files.createTempDirectory("opt").toFile(), "opt.model");
        SmartMethodRegistry.INSTANCE.registerModelTask(name, new SmartModelTask() {
            @Override
            public void prepare() {
            }

            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public SmartMethodParams callMethod(String method, SmartMethodParams params) {
                // Any method name other than the three listed gets the current model file.
                Object result = method.equals("featureOrderList") ? Arrays.asList("a", "b")
                        : method.equals("trainConfig") ? new TrainConfig()
                        : method.equals("optModelFile") ? opt : current;
                return new SmartMethodParams().put("result", result);
            }
        });
    }

    private static TrainSample sample(String feature) {
        return new TrainSample(Collections.singletonMap(feature, 1f));
    }

    @Test
    public void trainsOncePerIntervalAndReportsFailures() throws Exception {
        SmartTrainService service = ServiceManager.get().getService(SmartTrainService.class);
        assertTrue(service.getEnabled());
        File current = File.createTempFile("cur", ".model");
        register("m1", current);
        service.train("m1", Collections.singletonList(sample("a")), Collections.singletonList(sample("b")), listener);
        // The trailing true shows that the file reported for m1 exists once training succeeds.
        assertEquals("ok m1 true", ends.poll(5, TimeUnit.SECONDS));
        // The stored time of the last m1 run is what puts the next m1 call inside the interval.
        assertTrue(KeyValueStore.getLong("last_train_time_m1") > 0);

        // Within the day's interval: nothing is trained.
        service.train("m1", Collections.singletonList(sample("a")), Collections.emptyList(), listener);
        // No samples, and no current model file: each ends in a failure.
        register("m2", new File(current.getParentFile(), "missing.model"));
        register("m3", current);
        service.train("m2", Collections.singletonList(sample("a")), Collections.emptyList(), listener);
        service.train("m3", Collections.emptyList(), Collections.emptyList(), listener);
        // m2's current model file was never created, so its run fails with "train failed". m3 has
        // no samples at all and fails with "no samples".
        assertEquals("fail m2 train failed", ends.poll(5, TimeUnit.SECONDS));
        assertEquals("fail m3 no samples", ends.poll(5, TimeUnit.SECONDS));
        // Waiting for a no-op task on the training executor gives queued work its turn before the
        // check that no further result arrived, such as one from the skipped m1 run.
        TrainExecutors.EXECUTOR.submit(() -> { }).get();
        assertTrue(ends.isEmpty());
    }
}
