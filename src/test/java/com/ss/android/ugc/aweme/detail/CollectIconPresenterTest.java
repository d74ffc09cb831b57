/*
 * Binds a CollectIconPresenter to a hand-built root that holds only the icon. It then drives
 * CollectVM from the activity's view model store and checks the icon's drawable and the bubble
 * popup. The test relies on the view model taken from activity.getViewModelStore() being the one
 * the presenter observes. Each changeCollectStatus call flips the state, so the first moves the
 * icon to the fill drawable and the second to R.drawable.iph.
 */
package com.ss.android.ugc.aweme.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.detailpage.base.components.collect.CollectIconPresenter;
import com.ss.android.ugc.aweme.detailpage.base.components.collect.CollectVM;
import com.ss.android.ugc.aweme.music.ui.CheckableImageView;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A detail page's collect icon: it shows the page's collect state; a logged-out click changes nothing. */
@RunWith(AppTestRunner.class)
public class CollectIconPresenterTest {
    @Test
    public void iconFollowsTheCollectStateAndLoggedOutClicksDoNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        CheckableImageView icon = new CheckableImageView(activity);
        // The presenter finds the icon by this id in the root it is bound to.
        icon.setId(R.id.eec);
        root.addView(icon);
        activity.setContentView(root);
        CollectIconPresenter presenter = new CollectIconPresenter();
        presenter.bind(null, root, null);
        CollectVM vm = new ViewModelProvider(activity.getViewModelStore(), new ViewModelProvider.NewInstanceFactory())
                .get(CollectVM.class);

        // Logged out, the click leaves the status LiveData unset, so its value is still null.
        icon.performClick();
        assertNull(vm.getCollectStatusLiveData().getValue());

        vm.changeCollectStatus();
        assertEquals(activity.getDrawable(R.drawable.icon_feed_text_collect_fill).getConstantState(),
                icon.getDrawable().getConstantState());
        // The first change also shows the bubble with CollectVM.BUBBLE_TEXT.
        assertEquals(CollectVM.BUBBLE_TEXT, presenter.getPopupWindow().getText().toString());
        presenter.onPause();
        // onPause drops the popup, so getPopupWindow returns null afterwards.
        assertNull(presenter.getPopupWindow());
        vm.changeCollectStatus();
        assertEquals(activity.getDrawable(R.drawable.iph).getConstantState(), icon.getDrawable().getConstantState());
    }
}
