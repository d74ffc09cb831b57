package support;

import com.ss.android.ugc.aweme.ml.train.SmartTrainServiceImpl;

/** On entering the background, trains the held tasks once the delay has passed. */
public final class BackgroundTrainListener implements SmartMethodRegistry.EventListener {
    private final SmartTrainServiceImpl service;
    private final long delayMillis;

    public BackgroundTrainListener(SmartTrainServiceImpl service, long delayMillis) {
        this.service = service;
        this.delayMillis = delayMillis;
    }

    @Override
    public void onEvent(String event) {
        TrainExecutors.schedule(service.trainScheduler::runHeld, delayMillis);
    }
}
