/*
 * Drives DPPAnchorFrameworkPresenter by hand, using a view tree built with the ids it looks up and
 * an Aweme whose commonAnchor holds basic info. bind fills and shows the root, tags it with the
 * info, scales text sizes and registers the presenter on EventBusWrapper; unbind removes that
 * registration. The item model also implements AnchorCallback, and its recorded actions show when
 * the presenter tells it that the anchor hid.
 */
package com.ss.android.ugc.aweme.feed.detail_page_panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.dux.text.DuxTextView;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.R;
import com.ss.android.ugc.aweme.feed.detail_page_panel.quick.presenter.DPPAnchorFrameworkPresenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.ugc.aweme.AnchorTextInfo;
import com.ss.ugc.aweme.CommonAnchorBasicInfoStruct;
import com.ss.ugc.aweme.CommonAnchorStruct;

import java.util.ArrayList;
import java.util.List;

import app.model.AnchorCallback;
import app.model.AnchorSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The detail page panel's anchor presenter, bound to an item as the kiwi framework binds it. */
@RunWith(AppTestRunner.class)
public class DPPAnchorFrameworkPresenterTest {

    /** An item model that hears the anchor's actions. */
    static class CallbackParams extends VideoItemParams implements AnchorCallback {
        /**
         * Kept in arrival order, so a test can check both the count and the action name.
         */
        final List<String> actions = new ArrayList<>();

        @Override
        public void onComponentAction(String action) {
            actions.add(action);
        }
    }

    @Test
    public void bindsTitleHidesEmptyDescAndScalesText() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        DuxTextView title = text(activity, root, R.id.feed_anchor_title);
        LinearLayout descContainer = new LinearLayout(activity);
        descContainer.setId(R.id.feed_anchor_desc_container);
        root.addView(descContainer);
        DuxTextView desc = text(activity, descContainer, R.id.feed_anchor_desc);
        DuxTextView separator = text(activity, descContainer, R.id.feed_anchor_desc_separator);
        // Starts GONE so the later VISIBLE check shows that bind revealed it.
        root.setVisibility(View.GONE);

        CommonAnchorBasicInfoStruct info = new CommonAnchorBasicInfoStruct();
        info.id = "a1";
        info.type = 3;
        info.title = new AnchorTextInfo();
        info.title.content = "Shop";
        Aweme aweme = new Aweme();
        aweme.commonAnchor = new CommonAnchorStruct();
        aweme.commonAnchor.basicInfo = info;
        CallbackParams params = new CallbackParams();
        params.setAweme(aweme);

        DPPAnchorFrameworkPresenter presenter = new DPPAnchorFrameworkPresenter(AnchorSource.FEED);
        // Set before bind; every text view starts at 10px, so a factor of 1.5 gives the 15px the
        // title is checked for.
        presenter.setScaleFactor(1.5f);
        presenter.bind(params, root, null);
        // Runs anything the presenter posted to the main looper before the views are read.
        ShadowLooper.idleMainLooper();

        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals("Shop", title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        // No description: its container, text and separator all go.
        assertEquals(View.GONE, descContainer.getVisibility());
        assertEquals(View.GONE, separator.getVisibility());
        assertEquals(View.GONE, desc.getVisibility());
        assertEquals(15f, title.getTextSize(), 0.01f);
        // assertSame: the tag is the very info object from the item, not an equal copy.
        assertSame(info, root.getTag(R.id.feed_anchor_info_tag));
        assertTrue(EventBusWrapper.isRegistered(presenter));
        assertTrue(params.actions.isEmpty());

        // unbind removes the EventBusWrapper registration that bind added.
        presenter.unbind();
        assertFalse(EventBusWrapper.isRegistered(presenter));
    }

    @Test
    public void itemWithoutAnchorTellsTheModelTheAnchorHid() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        CallbackParams params = new CallbackParams();
        // This Aweme has no commonAnchor, so the first bind has no anchor to show.
        params.setAweme(new Aweme());

        DPPAnchorFrameworkPresenter presenter = new DPPAnchorFrameworkPresenter(AnchorSource.FEED);
        presenter.bind(params, root, null);
        // The model is only taken as the callback in onBindSafe, so an item that never had an
        // anchor has no one to tell.
        assertTrue(params.actions.isEmpty());

        // Bound once with an anchor, then rebound to the same model without one: the model hears it.
        CommonAnchorBasicInfoStruct info = new CommonAnchorBasicInfoStruct();
        info.id = "a2";
        Aweme withAnchor = new Aweme();
        withAnchor.commonAnchor = new CommonAnchorStruct();
        withAnchor.commonAnchor.basicInfo = info;
        // The same params instance goes through all three binds, so the model that becomes the
        // callback on the anchored bind is the one that hears the hide.
        params.setAweme(withAnchor);
        presenter.bind(params, root, null);
        params.setAweme(new Aweme());
        presenter.bind(params, root, null);
        assertEquals(1, params.actions.size());
        assertEquals("anchor", params.actions.get(0));
        // Unbound at the end so the presenter does not stay registered on EventBusWrapper.
        presenter.unbind();
    }

    /**
     * Each view gets its id and a 10px size in pixel units, so the scaled size is a plain product
     * that does not depend on screen density.
     */
    private static DuxTextView text(FragmentActivity activity, android.view.ViewGroup parent, int id) {
        DuxTextView view = new DuxTextView(activity);
        view.setId(id);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, 10f);
        parent.addView(view);
        return view;
    }
}
