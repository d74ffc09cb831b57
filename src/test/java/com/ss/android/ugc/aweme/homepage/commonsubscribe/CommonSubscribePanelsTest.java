/*
 * Checks the common-subscribe notice panels. NoticePopPanelPresenter lists subcategories with a
 * switch each, NoticeXPopPanelPresenter offers a subcategory's channels, and confirming may open
 * CommonSubscribeSuccessPanel. Each test builds params with holder(), binds the presenter with
 * bind(), and clicks. It then reads the results from the shared NoticePopPanelViewModel, from
 * SubscribeUtils channel state, from the show count kept in Keva, and from logged events and
 * toasts. The subscribe config and the push channel are static and are put back after every test.
 */
package com.ss.android.ugc.aweme.homepage.commonsubscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.dux.duxswitch.DuxSwitch;
import com.bytedance.kmp.touch_infra.commonsubscibe.business_layer.viewmodel.panel.impl.NoticePopPanelViewModel;
import com.bytedance.keva.Keva;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.homepage.commonsubscribe.presenter.impl.NoticePopPanelPresenter;
import com.ss.android.ugc.aweme.homepage.commonsubscribe.presenter.impl.NoticeXPopPanelPresenter;
import com.ss.android.ugc.aweme.homepage.commonsubscribe.ui.panel.CommonSubscribeSuccessPanel;
import com.ss.android.ugc.aweme.homepage.commonsubscribe.ui.view.CommonSubscribeSubcategoryChannelView;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.lifeservices.R;

import common.BasePanelPresenter;
import common.Category;
import common.Channel;
import common.PanelHost;
import common.PanelParams;
import common.PanelParamsHolder;
import common.PopupInfo;
import common.Subcategory;
import common.SubscribeConfig;
import common.SubscribeConfigHolder;
import common.SubscribeUtils;

import java.util.Arrays;
import java.util.Collections;

import kotlin.LazyKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The common-subscribe notice panels, bound as a panel host binds a presenter: its layout inflated
 * on the host's activity and handed to bindView.
 */
@RunWith(AppTestRunner.class)
public class CommonSubscribePanelsTest {
    private FragmentActivity activity;
    /**
     * One view model per test instance; the presenters write click sources and requests into it.
     */
    private final NoticePopPanelViewModel viewModel = new NoticePopPanelViewModel();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Tests replace the config and switch push on, so both are reset here and test order does
        // not matter.
        SubscribeConfigHolder.config = LazyKt.lazyOf(new SubscribeConfig(false, 0));
        SubscribeUtils.setChannelOn("push", false);
    }

    private View bind(BasePanelPresenter presenter) {
        // Inflated with no parent and attached by setContentView only after bindView.
        View view = LayoutInflater.from(activity).inflate(presenter.getLayoutId(), null);
        presenter.bindView(view);
        activity.setContentView(view);
        // A fixed 1080 px width and up to 2000 px height lay out the RecyclerView rows; without a
        // layout pass, findViewHolderForAdapterPosition finds no holder.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return view;
    }

    /**
     * The success panel is expected to show the first two popup texts, "Title" and "Turn one on".
     */
    private PanelParamsHolder holder(PanelParams params, Subcategory... subcategories) {
        return new PanelParamsHolder(new PopupInfo(new Category(Arrays.asList(subcategories)), "Title",
                "Turn one on", "All set"), params);
    }

    /**
     * Needs a laid-out list; for a row with no holder this throws a NullPointerException.
     */
    private static DuxSwitch rowSwitch(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.i_k);
    }

    @Test
    public void listPanelAllowsOnlyOnceSomethingIsOnAndHandsTheChoiceOver() {
        Subcategory likes = new Subcategory("11", "Likes");
        // a hidden panel shows neither toast nor success panel
        PanelParamsHolder params = holder(new PanelParams("p1", true, false, false, false), likes,
                new Subcategory("12", "Comments"));
        View view = bind(new NoticePopPanelPresenter(new PanelHost(activity, viewModel), params));
        TextView positive = view.findViewById(R.id.a4i);
        assertEquals("允许", positive.getText().toString());
        assertEquals("拒绝", ((TextView) view.findViewById(R.id.ad6)).getText().toString());
        // Both subcategories start off, so the positive button starts disabled.
        assertFalse(positive.isEnabled());

        // Switching the first row on turns likes on through the row's listener, and that is what
        // enables the button.
        rowSwitch(view.findViewById(R.id.h1t), 0).setChecked(true);
        assertTrue(likes.isOn());
        assertTrue(positive.isEnabled());

        positive.performClick();
        assertEquals("click_positive_btn", viewModel.clickSource.getValue());
        // The request carries subcategory 11 with its status on.
        assertEquals("11", viewModel.requestLiveData().getValue().getSubcategoryInfos().get(0).getSubcategoryId());
        assertTrue(viewModel.requestLiveData().getValue().getSubcategoryInfos().get(0).getSubStatus());
        assertFalse(params.getShowLimitReached());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        view.findViewById(R.id.ad6).performClick();
        assertEquals("click_negative_btn", viewModel.clickSource.getValue());
    }

    @Test
    public void listRowShowsAnOffSubcategoryOnWhileOneOfItsChannelsIs() {
        // Sets a config with its first flag on, and switches push on, so the subcategory below,
        // off itself but holding push, has a channel that is on.
        SubscribeConfigHolder.config = LazyKt.lazyOf(new SubscribeConfig(true, 0));
        SubscribeUtils.setChannelOn("push", true);
        Subcategory offWithChannel = new Subcategory("21", "News", false,
                Collections.singletonList(new Channel("push")), false);
        View view = bind(new NoticePopPanelPresenter(new PanelHost(activity, viewModel),
                holder(new PanelParams("p2"), offWithChannel, new Subcategory("22", "Sales"))));
        RecyclerView list = view.findViewById(R.id.h1t);
        // Row 0 is News, the first subcategory given.
        assertEquals("News", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.i_m)).getText().toString());
        assertTrue(rowSwitch(list, 0).isChecked());
        // light mode: only the light switch shows
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.i_j).getVisibility());
        // the shown state is display only: the row's switch listener, set after, leaves the subcategory off
        assertFalse(offWithChannel.isOn());
        // Sales has no channels and is off, so its switch stays off.
        assertFalse(rowSwitch(list, 1).isChecked());
    }

    @Test
    public void confirmOpensTheSuccessPanelUntilTheShowLimit() {
        // The second value is the limit of one show that the last part of this test reaches.
        SubscribeConfigHolder.config = LazyKt.lazyOf(new SubscribeConfig(true, 1));
        PanelParamsHolder params = holder(new PanelParams("p3"), new Subcategory("31", "Likes"));
        View view = bind(new NoticePopPanelPresenter(new PanelHost(activity, viewModel), params));
        View positive = view.findViewById(R.id.a4i);
        // No switch is toggled here, so the button is enabled by hand.
        positive.setEnabled(true);
        positive.performClick();
        // The success panel is a fragment shown through a transaction; pending transactions and
        // the main looper are run before the fragment list is read.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(shown instanceof CommonSubscribeSuccessPanel);
        // The params' callback keeps the panel it opened.
        assertTrue(params.getPanelParams().getCallback().getPanel() == shown);
        // The count is kept per pop id in the ShowCountStore repo; there has been one show so far.
        assertEquals(1, Keva.getRepo("ShowCountStore").getInt("p3_show_count_of_", 0));
        View content = shown.getView();
        assertEquals("Title", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Turn one on", ((TextView) content.findViewById(R.id.lrj)).getText().toString());
        assertEquals("subscribe_result_pop_show", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).first);
        assertEquals("p3", AppLogNewUtils.events.get(AppLogNewUtils.events.size() - 1).second.optString("pop_id"));

        // The success panel's own a4i button closes it.
        content.findViewById(R.id.a4i).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());

        // the second confirm finds the limit of one show reached: a toast instead of the panel
        positive.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(params.getShowLimitReached());
        assertEquals("wpu", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void successPanelShownWithoutItsParamsClosesWithoutCrashing() {
        // Shown with an empty tag and no params; the test expects it to close itself.
        new CommonSubscribeSuccessPanel().show(activity.getSupportFragmentManager(), "");
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        // This second run commits a removal queued while the looper ran, so the empty fragment
        // list is checked after it.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
    }

    /**
     * Native graphics and a fixed 360×760 dp xhdpi screen give real drawing at a set size; at
     * xhdpi one dp is 2 px, so the 96 px chip height below is 48 dp.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void channelPanelEnablesConfirmOncePickedAndTurnsTheChannelOn() {
        // Replaces the FragmentActivity from setUp; bind inflates on this one.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Channel push = new Channel("push");
        Subcategory news = new Subcategory("41", "News", false, Arrays.asList(push, new Channel("sms")), false);
        View view = bind(new NoticeXPopPanelPresenter(new PanelHost(activity, viewModel),
                holder(new PanelParams("p4"), news)));
        TextView confirm = view.findViewById(R.id.a4i);
        assertEquals("允许", confirm.getText().toString());
        // News is off and no channel is picked yet.
        assertFalse(confirm.isEnabled());

        CommonSubscribeSubcategoryChannelView channels = view.findViewById(R.id.bni);
        // One child per channel, in the order given: push, then sms.
        assertEquals(2, channels.getChildCount());
        assertEquals("Text News", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        // Clicking the push chip picks it and enables confirm.
        channels.getChildAt(0).performClick();
        assertTrue(confirm.isEnabled());
        ScreenShots.save("aweme-d-l-NoticeXPopPanel", activity);
        ScreenShots.assertReadable("push", (TextView) channels.getChildAt(0));
        assertEquals("sms", ((TextView) channels.getChildAt(1)).getText().toString());
        assertEquals(96, channels.getChildAt(1).getHeight());
        // getCurrent takes the drawable for the chip's present state, so a picked chip and an
        // unpicked chip differ here.
        assertNotEquals(channels.getChildAt(0).getBackground().getCurrent(), channels.getChildAt(1).getBackground().getCurrent());

        confirm.performClick();
        // Confirm turns on only the picked channel; sms stays off, and the pending request holds
        // push alone.
        assertTrue(SubscribeUtils.isChannelOn("push"));
        assertFalse(SubscribeUtils.isChannelOn("sms"));
        assertEquals(Collections.singletonList(push), viewModel.pendingRequest.getValue().getChannels());
        assertEquals("click_positive_btn", viewModel.clickSource.getValue());
        view.findViewById(R.id.ad6).performClick();
        assertEquals("click_negative_btn", viewModel.clickSource.getValue());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
