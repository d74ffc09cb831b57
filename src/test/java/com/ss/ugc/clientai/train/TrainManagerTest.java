/*
 * Tests the training manager with a registry that maps model types to trainer lambdas. Requests go
 * in through train and finish later, so the tests poll, idling the main looper so result callbacks
 * can run. The config's second argument is the delay in milliseconds between trainings. The first
 * test checks that results arrive in request order and that an unregistered type gets
 * UnsupportModel with a null name. The second test checks that requests handed in during a
 * training start at least the delay apart.
 */
package com.ss.ugc.clientai.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import common.TrainManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

/**
 * Training requests run in order on the training thread, spaced by the configured delay; a model
 * type with no trainer is refused.
 */
@RunWith(AppTestRunner.class)
public class TrainManagerTest {
    @Test
    public void requestsGetResultsOnMainThread() throws Exception {
        TrainerRegistry registry = new TrainerRegistry();
        // The trainer echoes the model's name, so each result shows which request it served.
        registry.register("ctr", request -> new TrainResult(TrainStatus.Success, request.getModel().getName()));
        // A delay of 0 lets the two requests run back to back.
        TrainManager manager = new TrainManager(new TrainConfig(registry, 0));
        List<TrainResult> results = new ArrayList<>();
        manager.train(new TrainRequest(new TrainModel("feed_ctr", "ctr"), r -> { results.add(r); return Unit.INSTANCE; }));
        manager.train(new TrainRequest(new TrainModel("x", "unknown"), r -> { results.add(r); return Unit.INSTANCE; }));
        // Polls up to 100 times, 20 ms apart (about 2 s), idling the main looper each round, and
        // stops once both results are in.
        for (int i = 0; i < 100 && results.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(new TrainResult(TrainStatus.Success, "feed_ctr"), results.get(0));
        assertEquals(new TrainResult(TrainStatus.UnsupportModel, null), results.get(1));
    }

    @Test
    public void requestHandedInWhileOneTrainsWaitsForTheDelay() throws Exception {
        TrainerRegistry registry = new TrainerRegistry();
        List<Long> starts = new CopyOnWriteArrayList<>();
        // Stamps each start with uptime, then holds for 150 ms so later requests arrive while one
        // is running.
        registry.register("ctr", request -> {
            starts.add(SystemClock.uptimeMillis());
            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            return new TrainResult(TrainStatus.Success, null);
        });
        TrainManager manager = new TrainManager(new TrainConfig(registry, 200));
        TrainRequest request = new TrainRequest(new TrainModel("feed_ctr", "ctr"), r -> Unit.INSTANCE);
        manager.train(request);
        // Waits for the first training to begin, so the next two are handed in mid-training.
        while (starts.isEmpty()) {
            Thread.sleep(5);
        }
        manager.train(request);
        manager.train(request);
        Thread.sleep(300);
        for (int i = 0; i < 100 && starts.size() < 3; i++) {
            // Each round advances the main looper's clock by 50 ms and then sleeps 20 ms, up to
            // 100 rounds, until three starts are stamped.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The requests handed in while the first trained start the delay (200 ms) apart.
        assertEquals(3, starts.size());
        // Starts at 0, 200 and 400 ms pass; a 150 ms gap, the length of one training, would fail.
        // The message shows every stamp.
        assertTrue(starts.toString(), starts.get(1) - starts.get(0) >= 200 && starts.get(2) - starts.get(1) >= 200);
    }
}
