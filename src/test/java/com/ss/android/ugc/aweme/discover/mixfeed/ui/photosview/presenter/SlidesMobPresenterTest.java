/*
 * Checks which events SlidesMobPresenter logs as the user changes slides, reading them back from
 * AppLogNewUtils.events, a list of name and parameter pairs. The presenter is bound to a
 * three-image Aweme and observes LiveData on a viewless fragment of a started MainActivity. It is
 * made visible before any page is selected.
 */
package com.ss.android.ugc.aweme.discover.mixfeed.ui.photosview.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import X.SlidesParams;

import androidx.fragment.app.Fragment;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.search.api.spv.model.SlidesPhotosModel;
import com.ss.ugc.aweme.ImageUrlStruct;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The slides page's slide reports on a fragment of the started app's screen. */
@RunWith(AppTestRunner.class)
public class SlidesMobPresenterTest {
    @Test
    public void theFirstSelectionIsSilentAndLaterOnesReportTheSlideUnlessReportsAreOff() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // Added by tag with no container, so the fragment has a lifecycle for observeLiveData but
        // no view.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "slides").commitNow();
        Aweme aweme = new Aweme();
        aweme.setAid("7002");
        aweme.images = Arrays.asList(new ImageUrlStruct(), new ImageUrlStruct(), new ImageUrlStruct());
        SlidesParams params = new SlidesParams(aweme, Collections.emptyList(), fragment, "general_search");
        SlidesMobPresenter presenter = new SlidesMobPresenter(params, () -> 3);
        presenter.bind(new SlidesPhotosModel(aweme));
        presenter.observeLiveData(fragment);
        params.getViewModel().getOnVisibilityChanged().setValue(true);

        presenter.onPageSelected(1);
        assertNotEquals("multi_group_slide", lastEvent());

        presenter.onPageSelected(0);
        // The slide event comes last, right after clip_play_time, so both are read by their offset
        // from the end of the list.
        JSONObject slide = AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).second;
        assertEquals("multi_group_slide", lastEvent());
        assertEquals("auto", slide.getString("enter_method"));
        assertEquals("7002", slide.getString("group_id"));
        JSONObject playTime = AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 2).second;
        assertEquals("clip_play_time", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 2).first);
        assertEquals("2", playTime.getString("clip_cnt"));

        // With reports off, the slide to index 2 logs no slide event, yet clip_play_time still
        // comes last.
        params.getViewModel().setMobEnabled(false);
        presenter.onPageSelected(2);
        assertEquals("clip_play_time", lastEvent());
    }

    /**
     * Returns null on an empty list, so the first check passes even when nothing has been logged.
     */
    private static String lastEvent() {
        return AppLogNewUtils.events.isEmpty() ? null : AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).first;
    }
}
