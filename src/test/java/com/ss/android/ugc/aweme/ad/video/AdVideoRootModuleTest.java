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
import com.ss.android.ugc.aweme.ad.feed.video.AdVideoBrandVM;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import X.AdPlayerHolder;
import X.AdPlayerManager;
import X.AdVideoModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The long-video page's brand ad modules built and bound by the Kiwi UI manager in the started app. */
@RunWith(AppTestRunner.class)
public class AdVideoRootModuleTest {
    @Test
    public void brandAdWithNoAdsEndsOnSkipAndStaysHidden() {
        AdPlayerManager.currentHolder = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConstraintLayout root = new ConstraintLayout(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(root);
        QUIManager manager = new QUIManager();
        manager.init(new AdVideoRootModule(activity, root, 0), activity);
        manager.bind(AdVideoRootModule.class, new AdVideoModel());
        ShadowLooper.idleMainLooper();

        // The ad service serves no ads: the player holder stays empty.
        AdPlayerHolder holder = AdPlayerManager.currentHolder;
        assertNotNull(holder);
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
        ConstraintLayout root = new ConstraintLayout(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(root);
        QUIManager manager = new QUIManager();
        manager.init(new AdVideoRootModule(activity, root, 0), activity);
        manager.bind(AdVideoRootModule.class, new AdVideoModel());
        ShadowLooper.idleMainLooper();

        // The brand UI module's detail and close views: no ad list yet, so hidden.
        View ui = root.getChildAt(1);
        assertEquals(View.GONE, ui.findViewById(R.id.abx).getVisibility());
        AdVideoBrandVM vm = new ViewModelProvider(activity).get(AdVideoBrandVM.class);
        vm.brandHidden.setValue(false);
        assertEquals(View.VISIBLE, ui.findViewById(R.id.abx).getVisibility());
        assertEquals(View.VISIBLE, ui.findViewById(R.id.aa4).getVisibility());
        assertEquals("查看详情", ((TextView) ui.findViewById(R.id.koe)).getText().toString());
        vm.brandHidden.setValue(true);
        assertEquals(View.GONE, ui.findViewById(R.id.aa4).getVisibility());
    }
}
