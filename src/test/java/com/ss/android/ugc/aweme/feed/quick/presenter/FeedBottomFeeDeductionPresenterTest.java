/*
 * Binds FeedBottomFeeDeductionPresenter to a bar that holds a text, an icon and a background view,
 * looked up by resource id, under a Robolectric-started activity. Each step checks which text,
 * background colour and click handler the bar shows. DeductionInfoProvider supplies the deduction
 * text and status. DeductionHelperHolder's enabled events list the pages that show it. Both are
 * static and are changed between three binds of one presenter, so tearDown resets them.
 */
package com.ss.android.ugc.aweme.feed.quick.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.commercialize.model.AdHintData;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import X.DeductionHelperHolder;
import X.DeductionInfo;
import X.DeductionInfoProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The fee deduction bar bound to an ad item of the started app: the ad hint, or the deduction where the page shows it. */
@RunWith(AppTestRunner.class)
public class FeedBottomFeeDeductionPresenterTest {
    @After
    public void tearDown() {
        DeductionHelperHolder.helper.enabledEvents.clear();
        // A null text with status 0 is the reset state used after each test.
        DeductionInfoProvider.info = new DeductionInfo(null, 0);
    }

    @Test
    public void adHintUnlessThePageShowsTheDeduction() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout bar = new FrameLayout(activity);
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(bar);
        TextView text = new TextView(activity);
        // The presenter finds its children by these ids, so each view must carry the matching id.
        text.setId(R.id.c11);
        bar.addView(text);
        ImageView icon = new ImageView(activity);
        icon.setId(R.id.c12);
        bar.addView(icon);
        View background = new View(activity);
        background.setId(R.id.g6);
        bar.addView(background);
        Aweme aweme = new Aweme();
        aweme.aid = "5";
        AwemeRawAd ad = new AwemeRawAd();
        ad.adHintData = new AdHintData();
        ad.adHintData.hintText = "hint";
        aweme.awemeRawAd = ad;
        FeedBottomFeeDeductionPresenter presenter = new FeedBottomFeeDeductionPresenter();
        VideoItemParams params = VideoItemParams.newBuilder().setAweme(aweme).setEventType("homepage_hot");

        // A deduction text on a page that does not show it: the ad hint.
        DeductionInfoProvider.info = new DeductionInfo("deduct", 0);
        // The page event homepage_hot is not among the enabled events yet, so the deduction text
        // must not win over the ad hint.
        presenter.bind(params, bar, null);
        ShadowLooper.idleMainLooper();
        assertEquals("hint", text.getText().toString());
        // The ad hint case paints an opaque 0xFFF5F5F5 background and sets no click handler.
        assertEquals(0xFFF5F5F5, ((ColorDrawable) background.getBackground()).getColor());
        assertFalse(background.hasOnClickListeners());

        // Shown on this page: its text on a clear bar, clickable while not set up (status 0).
        DeductionHelperHolder.helper.enabledEvents.add("homepage_hot");
        // Rebinding the same presenter re-reads the static state, now with this page enabled.
        presenter.bind(params, bar, null);
        ShadowLooper.idleMainLooper();
        assertEquals("deduct", text.getText().toString());
        // Colour 0 has zero alpha, so the bar is fully transparent.
        assertEquals(0, ((ColorDrawable) background.getBackground()).getColor());
        assertTrue(background.hasOnClickListeners());

        DeductionInfoProvider.info = new DeductionInfo("deduct", 1);
        presenter.bind(params, bar, null);
        ShadowLooper.idleMainLooper();
        // Status 1 instead of 0 removes the click listener on rebind.
        assertFalse(background.hasOnClickListeners());
    }
}
