/*
 * Binds the draw ad detail feed's pendant presenter and its game variant through a hand-built
 * detail feed context and checks what they publish on the shared DrawAdFeedParam. Binding stores
 * the presenter's pendant and play-state controllers on the param and logs a show event; unbinding
 * clears both and logs a reward event built from the param's reward info. Logged events are read
 * back, newest first, from the static event list of the app log utility.
 */
package com.ss.android.ugc.aweme.ad.feed.detailfeed.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ad.feed.detailfeed.game.ui.GameDrawAdPendantPresenter;
import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext;
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailAwemeQModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.main.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import X.PlayState;
import X.PlayStateMode;
import common.DrawAdFeedParam;
import common.PendantParams;

/** The draw ad detail feed's pendant presenters, bound as the Kiwi framework binds a page's presenters. */
@RunWith(AppTestRunner.class)
public class DrawAdPendantPresentersTest {
    @Test
    public void bindPublishesTheControllersAndUnbindReportsTheReward() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Aweme ad = new Aweme();
        ad.setAd(true);
        DrawAdFeedParam param = new DrawAdFeedParam();
        param.setPendantParams(new PendantParams());
        // Reward info turned on with 15000 and 9000; the reward event later reports the 15000 as
        // expect_reward_time.
        param.setRewardInfo(new DrawAdFeedParam.RewardInfo(true, 15000, 9000));
        DrawAdDetailFeedPendantPresenter presenter = new DrawAdDetailFeedPendantPresenter(context(activity, param, ad));

        presenter.bind(new DetailAwemeQModel(ad, null), new View(activity), null);
        assertSame(presenter.getPendantController(), param.getPendantController());
        assertSame(presenter.getPlayStateController(), param.getPlayStateController());
        // Freshly bound and not paused, the play state starts in PROGRESS.
        assertEquals(PlayState.PROGRESS, presenter.getPlayStateController().getState());
        JSONObject show = last("doulite_award_gold_mixed_show");
        assertEquals("ads", show.getString("mixed_type"));
        assertEquals("video", show.getString("content_type"));

        // A forced mode holds the state, and a new item sets the mode back to DEFAULT.
        presenter.getPlayStateController().setMode(PlayStateMode.FORCE_PROGRESS);
        // Under FORCE_PROGRESS a pause request does not move the state off PROGRESS.
        presenter.requestPause();
        assertEquals(PlayState.PROGRESS, presenter.getPlayStateController().getState());
        Aweme next = new Aweme();
        next.setAwemeType(68);
        next.setAd(true);
        // Binding a different item must drop the forced mode back to DEFAULT.
        presenter.bind(new DetailAwemeQModel(next, ad), new View(activity), null);
        assertEquals(PlayStateMode.DEFAULT, presenter.getPlayStateController().getMode());

        presenter.unbind();
        // Unbind must null both controllers on the param, so later readers of the param find none.
        assertNull(param.getPendantController());
        assertNull(param.getPlayStateController());
        JSONObject reward = last("draw_ad_reward");
        assertEquals(15000, reward.getLong("expect_reward_time"));
        // No completion was reported in this test, so is_complete is false.
        assertFalse(reward.getBoolean("is_complete"));
    }

    @Test
    public void aGamePageFollowsThePauseOfAMultiImageAdAndNeedsItsActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Aweme ad = new Aweme();
        ad.setAd(true);
        ad.setAwemeType(68);
        DrawAdFeedParam param = new DrawAdFeedParam();
        // Built without pendant params; they are added only before the second presenter is made.
        GameDrawAdPendantPresenter presenter = new GameDrawAdPendantPresenter(context(activity, param, ad));
        presenter.bind(new DetailAwemeQModel(ad, null), new View(activity), null);
        // Calls the base presenter's lifecycle listener directly with ON_PAUSE, as the activity
        // would, so the game presenter pauses for this multi-image ad.
        new BasePendantPresenter.InitListener((BasePendantPresenter) presenter).onStateChanged(activity, Lifecycle.Event.ON_PAUSE);
        assertEquals(PlayState.PAUSE, presenter.getPlayStateController().getState());

        // With pendant params the default reward-ad provider is asked to attach, and it checks for the page's activity.
        param.setPendantParams(new PendantParams());
        GameDrawAdPendantPresenter orphan = new GameDrawAdPendantPresenter(context(null, param, ad));
        // With a null activity in the context, the attach step inside setupPendant throws
        // NullPointerException.
        assertThrows(NullPointerException.class, orphan::setupPendant);
    }

    /**
     * Walks the event list from the end so the most recent matching event wins, and throws an
     * AssertionError when none was logged.
     */
    private static JSONObject last(String event) {
        for (int i = AppLogNewUtils.events.size() - 1; i >= 0; i--) {
            if (event.equals(AppLogNewUtils.events.get(i).first)) {
                return AppLogNewUtils.events.get(i).second;
            }
        }
        throw new AssertionError("no " + event);
    }

    /**
     * Minimal detail feed context: no page fragment, the given activity as both activity and
     * context, and a feed data context holding only the current item at position 0.
     */
    private static IDetailFeedContext<DrawAdFeedParam> context(FragmentActivity activity, DrawAdFeedParam param, Aweme current) {
        return new IDetailFeedContext<DrawAdFeedParam>() {
            @Override
            public Fragment getDetailPageFragment() {
                return null;
            }

            @Override
            public FragmentActivity getActivity() {
                return activity;
            }

            @Override
            public Context getContext() {
                return activity;
            }

            @Override
            public DrawAdFeedParam getFeedParam() {
                return param;
            }

            @Override
            public FeedDataContext feedDataContext() {
                return new FeedDataContext() {
                    @Override
                    public Aweme getCurrentItem() {
                        return current;
                    }

                    @Override
                    public int getCurrentPosition() {
                        return 0;
                    }

                    @Override
                    public List<Aweme> getItemList() {
                        return Arrays.asList(current);
                    }
                };
            }
        };
    }
}
