/*
 * Tests that an HPErrorHandler built from a scene config reacts to triggers fired through
 * ErrorTriggerCenter. It runs the config's checker only for triggers that match the listed ones,
 * stops reacting after onClear, and keeps working when the checker throws. Each checker lambda
 * records or counts its calls, so the assertions show how often the handler invoked it and with
 * which values.
 */
package com.ss.android.ugc.aweme.errorhandler;

import static org.junit.Assert.assertEquals;

import common.ErrorSceneConfig;
import common.ErrorTrigger;
import common.ErrorTriggerCenter;

import com.ss.android.ugc.aweme.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The home-page error handler runs its scene's checker on the scene's triggers, until cleared. */
@RunWith(AppTestRunner.class)
public class HPErrorHandlerTest {
    @Test
    public void checksOnListedTriggersOnlyUntilCleared() {
        ErrorTrigger listed = new ErrorTrigger("feed_empty");
        List<String> checks = new ArrayList<>();
        // The checker records sceneId, trigger name and callback.from joined by slashes. The
        // single expected entry home/feed_empty/feed shows where each part comes from: the scene
        // id from the config, the name from the fired trigger, and from from the channel passed to
        // fire.
        HPErrorHandler handler = new HPErrorHandler(new ErrorSceneConfig("home", Collections.singletonList(listed),
                (sceneId, trigger, callback) -> {
                    checks.add(sceneId + "/" + trigger.getName() + "/" + callback.from);
                    callback.onResult(true);
                }));
        // A trigger named other is not listed, so it runs no check. A new instance named
        // feed_empty does run one, so matching is not by identity.
        ErrorTriggerCenter.fire("feed", new ErrorTrigger("other"));
        ErrorTriggerCenter.fire("feed", new ErrorTrigger("feed_empty"));
        // After onClear, firing even the listed instance itself adds nothing, which is why checks
        // ends up with one entry.
        handler.onClear();
        ErrorTriggerCenter.fire("feed", listed);
        assertEquals(Collections.singletonList("home/feed_empty/feed"), checks);
    }

    @Test
    public void throwingCheckerIsCaught() {
        ErrorTrigger trigger = new ErrorTrigger("net_error");
        int[] calls = {0};
        // This checker throws on its first call. The test passes only if the exception does not
        // escape fire, and calls shows the checker ran exactly once.
        HPErrorHandler handler = new HPErrorHandler(new ErrorSceneConfig("home", Collections.singletonList(trigger),
                (sceneId, t, callback) -> {
                    calls[0]++;
                    throw new IllegalStateException("broken");
                }));
        ErrorTriggerCenter.fire("net", trigger);
        handler.onClear();
        assertEquals(1, calls[0]);
    }
}
