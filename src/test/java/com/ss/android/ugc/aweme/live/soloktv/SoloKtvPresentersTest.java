/*
 * Binds SoloKtvDetailPresenter and SoloKtvFavoritePresenter to a view that records its callbacks.
 * A detail request here ends in showError, and a favorite request ends in showFavoriteError naming
 * the song's id. With teen mode on, a detail request reaches the view with nothing. Results arrive
 * asynchronously, so await polls by sleeping and idling the main looper.
 */
package com.ss.android.ugc.aweme.live.soloktv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.SoloKtvDetail;
import X.SoloKtvView;

import android.os.Looper;

import com.bytedance.android.livesdk.message.model.KtvMusic;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider;
import com.ss.android.ugc.aweme.live.soloktv.viewmodel.SoloKtvDetailPresenter;
import com.ss.android.ugc.aweme.live.soloktv.viewmodel.SoloKtvFavoritePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.List;

/** The solo KTV presenters load through their models' tasks and show the result in the view. */
@RunWith(AppTestRunner.class)
public class SoloKtvPresentersTest {
    /**
     * Each callback is recorded as a string, so a test can compare the whole sequence through one
     * toString.
     */
    static final class View implements SoloKtvView {
        final List<String> heard = new ArrayList<>();

        @Override
        public void showDetail(SoloKtvDetail detail) {
            heard.add("detail");
        }

        @Override
        public void showError(Exception e) {
            heard.add("error");
        }

        @Override
        public void showFavorite(KtvMusic music) {
            heard.add("favorite " + music.id);
        }

        @Override
        public void showFavoriteError(KtvMusic music) {
            heard.add("favorite error " + music.id);
        }

        /**
         * Polls up to 500 times with a 10 ms sleep and a looper idle each time, stopping once
         * anything is heard. On timeout it returns quietly and leaves the failure to the
         * assertion.
         */
        void await() throws InterruptedException {
            for (int i = 0; i < 500 && heard.isEmpty(); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    @Test
    public void offlineDetailShowsTheError() throws Exception {
        View view = new View();
        SoloKtvDetailPresenter presenter = new SoloKtvDetailPresenter();
        presenter.bindView(view);
        // sendRequest returns true even though this request later reaches the view as an error.
        assertTrue(presenter.sendRequest(42L));
        view.await();
        assertEquals("[error]", view.heard.toString());
    }

    @Test
    public void favoriteFailureNamesTheSong() throws Exception {
        View view = new View();
        SoloKtvFavoritePresenter presenter = new SoloKtvFavoritePresenter();
        presenter.bindView(view);
        KtvMusic music = new KtvMusic();
        music.id = 7;
        // The presenter's ktvMusic is what the failure callback names, so its id 7 appears in the
        // recorded message.
        presenter.ktvMusic = music;
        assertTrue(presenter.sendRequest(7L, 1, 99L));
        view.await();
        assertEquals("[favorite error 7]", view.heard.toString());
    }

    @Test
    public void childrenModeSendsNothing() throws Exception {
        // Teen mode is a shared service flag; the finally block turns it off again so later tests
        // run with it off.
        ComplianceServiceProvider.teenModeService().setTeenModeON(true);
        try {
            View view = new View();
            SoloKtvDetailPresenter presenter = new SoloKtvDetailPresenter();
            presenter.bindView(view);
            assertTrue(presenter.sendRequest(42L));
            // No callback is expected, so await cannot be used. A fixed 100 ms wait and one idle
            // give a late callback the chance to appear before the test checks that nothing was
            // heard.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(view.heard.isEmpty());
        } finally {
            ComplianceServiceProvider.teenModeService().setTeenModeON(false);
        }
    }
}
