/*
 * Builds the long-video page's root module with the UI manager on a started main activity and
 * checks how the brand ad modules react to the ads in the static current player holder. The root's
 * first child is the brand module with the skip control, its second the brand UI module with the
 * detail, close and countdown views. Binding uses the holder found in
 * AdPlayerManager.currentHolder and creates one when it is null, so each test sets or clears it
 * before binding; bindTwoAds and bindRoot share that setup.
 */
package com.ss.android.ugc.aweme.ad.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.ad.feed.video.AdVideoBrandVM;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.lifeservices.R;

import X.AdPlayerHolder;
import X.AdPlayerManager;
import X.AdVideoModel;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The long-video page's brand ad modules built and bound by the Kiwi UI manager in the started app. */
@RunWith(AppTestRunner.class)
public class AdVideoRootModuleTest {
    @Test
    public void brandAdWithNoAdsEndsOnSkipAndStaysHidden() {
        // Cleared so this test sees the holder the bind creates, not one left by another test.
        AdPlayerManager.currentHolder = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConstraintLayout root = new ConstraintLayout(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(root);
        QUIManager manager = new QUIManager();
        manager.init(new AdVideoRootModule(activity, root, 0), activity);
        manager.bind(AdVideoRootModule.class, new AdVideoModel());
        // Runs work the bind posted to the main looper before anything is checked.
        ShadowLooper.idleMainLooper();

        // The ad service serves no ads: the player holder stays empty.
        AdPlayerHolder holder = AdPlayerManager.currentHolder;
        assertNotNull(holder);
        // With no ads the total length is 0 seconds.
        assertEquals(0, holder.totalSeconds);
        View brand = root.getChildAt(0);
        assertEquals(View.VISIBLE, brand.getVisibility());

        // Skipping ends the ads and unbinds the modules.
        brand.findViewById(R.id.fnp).performClick();
        assertTrue(holder.finished);
        assertEquals(View.GONE, brand.getVisibility());

        // A finished sequence is not shown again on the next bind.
        manager.bind(AdVideoRootModule.class, new AdVideoModel());
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, brand.getVisibility());
    }

    @Test
    public void brandInfoWithNoAdsStartsHiddenAndFollowsTheBrandHiddenFlag() {
        AdPlayerManager.currentHolder = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConstraintLayout root = bindRoot(activity);

        // The brand UI module's detail and close views: no ad list yet, so hidden.
        View ui = root.getChildAt(1);
        assertEquals(View.GONE, ui.findViewById(R.id.abx).getVisibility());
        AdVideoBrandVM vm = new ViewModelProvider(activity).get(AdVideoBrandVM.class);
        // brandHidden is the activity-scoped view model's flag; false shows the detail and close
        // views.
        vm.brandHidden.setValue(false);
        assertEquals(View.VISIBLE, ui.findViewById(R.id.abx).getVisibility());
        assertEquals(View.VISIBLE, ui.findViewById(R.id.aa4).getVisibility());
        // The detail label keeps its built-in text.
        assertEquals("查看详情", ((TextView) ui.findViewById(R.id.koe)).getText().toString());
        vm.brandHidden.setValue(true);
        assertEquals(View.GONE, ui.findViewById(R.id.aa4).getVisibility());
    }

    @Test
    public void twoAdsPlayInTurnAndTheSequenceEndsAfterTheLast() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConstraintLayout root = bindTwoAds(activity);
        AdPlayerHolder holder = AdPlayerManager.currentHolder;
        // The player keeps its callback in a private field named listener; reflection reads it so
        // the test can fire player callbacks directly.
        java.lang.reflect.Field field = holder.player.getClass().getDeclaredField("listener");
        field.setAccessible(true);
        OnUIPlayListener player = (OnUIPlayListener) field.get(holder.player);
        // The first request is ad 1, 15000 ms long.
        assertEquals(15000, holder.player.getRequest().getVideo().getDuration());

        // Ad 1 shows its first frame: ad 2 is preloaded; ad 1 ends: ad 2 plays.
        player.onRenderFirstFrame(null, null);
        assertEquals(20000, holder.player.getNextRequest().getVideo().getDuration());
        player.onPlayCompleted(null);
        assertEquals(20000, holder.player.getRequest().getVideo().getDuration());
        // 5000 ms into the 20000 ms ad the countdown reads 15: (20000 - 5000) / 1000 seconds left.
        player.onPlayProgressChange(null, 5000, 20000);
        assertEquals("15", ((TextView) root.getChildAt(1).findViewById(R.id.km4)).getText().toString());
        assertEquals(View.VISIBLE, root.getChildAt(0).getVisibility());

        // Ad 2 ends: the sequence ends.
        player.onPlayCompleted(null);
        assertTrue(holder.finished);
        assertEquals(View.GONE, root.getChildAt(0).getVisibility());
    }

    /**
     * Native graphics mode renders real pixels for the screenshot and readability checks.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void skipControlShowsItsWordAndATapOnItEndsTheSequence() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConstraintLayout root = bindTwoAds(activity);
        ScreenShots.save("ad_brand_skip", activity);
        TextView skip = root.getChildAt(0).findViewById(R.id.fnp);
        ScreenShots.assertReadable("skip", skip);
        assertEquals("Skip", skip.getText().toString());
        // The skip control must be at least 48 dp tall, converted by the display density; at
        // density 2 that is 96 px.
        assertTrue(skip.getHeight() >= 48 * activity.getResources().getDisplayMetrics().density);

        ScreenShots.tap(activity, skip);
        assertTrue(AdPlayerManager.currentHolder.finished);
        assertEquals(View.GONE, root.getChildAt(0).getVisibility());
    }

    /** The page's holder given two ads (15 s and 20 s), then the root module built and bound on the started app. */
    private static ConstraintLayout bindTwoAds(MainActivity activity) {
        AdPlayerHolder holder = new AdPlayerHolder();
        holder.setAds(Arrays.asList(ad(1L, 15000), ad(2L, 20000)));
        // The holder must be in place before bindRoot, because binding reads the static current
        // holder.
        AdPlayerManager.currentHolder = holder;
        return bindRoot(activity);
    }

    /** The root module built and bound by the UI manager on the started app. */
    private static ConstraintLayout bindRoot(MainActivity activity) {
        ConstraintLayout root = new ConstraintLayout(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(root);
        QUIManager manager = new QUIManager();
        manager.init(new AdVideoRootModule(activity, root, 0), activity);
        manager.bind(AdVideoRootModule.class, new AdVideoModel());
        ShadowLooper.idleMainLooper();
        return root;
    }

    /**
     * Ad id and creative id get the same value; the duration is in milliseconds.
     */
    private static AwemeRawAd ad(long id, int durationMs) {
        AwemeRawAd ad = new AwemeRawAd();
        ad.setAdId(id);
        ad.setCreativeId(id);
        ad.video = new Video();
        ad.video.setDuration(durationMs);
        return ad;
    }
}
