package com.ss.ugc.clientai.train;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import common.TrainManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import com.ss.android.ugc.aweme.AppTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** Training requests run in order on the training thread; a model type with no trainer is refused. */
@RunWith(AppTestRunner.class)
public class TrainManagerTest {
    @Test
    public void requestsGetResultsOnMainThread() throws Exception {
        TrainerRegistry registry = new TrainerRegistry();
        registry.register("ctr", request -> new TrainResult(TrainStatus.Success, request.getModel().getName()));
        TrainManager manager = new TrainManager(new TrainConfig(registry, 0));
        List<TrainResult> results = new ArrayList<>();
        manager.train(new TrainRequest(new TrainModel("feed_ctr", "ctr"), r -> { results.add(r); return Unit.INSTANCE; }));
        manager.train(new TrainRequest(new TrainModel("x", "unknown"), r -> { results.add(r); return Unit.INSTANCE; }));
        for (int i = 0; i < 100 && results.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(new TrainResult(TrainStatus.Success, "feed_ctr"), results.get(0));
        assertEquals(new TrainResult(TrainStatus.UnsupportModel, null), results.get(1));
    }
}
