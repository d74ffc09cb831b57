package com.ss.android.ugc.aweme.detail.popview;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.detail.ui.DetailPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The push guide pop view over a detail page: it needs a shown page, and the push guide's own consent. */
@RunWith(AppTestRunner.class)
public class PushGuidePopViewAsyncTaskTest {

    @Test
    public void detailPageAllowsTheGuideButItsDialogStyleIsOffSoItDoesNotShow() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PushGuidePopViewAsyncTask task = new PushGuidePopViewAsyncTask();
        // no detail page yet: neither check passes
        assertFalse(task.canShowByAppEnvironment(PopViewContext.build(activity, activity)));

        DetailPageFragment page = new DetailPageFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        PopViewContext context = PopViewContext.build(activity, page);
        assertTrue(task.canShowByAppEnvironment(context));
        // the feed's push guide keeps its defaults (dialog style off), and the video is not maxed
        assertFalse(task.canShowBySync(context));
        // no guide message comes (no push server): the task is never made showable
        task.runAsyncTask(context);
        assertFalse(task.getExtras().containsKey(task.getMessageKey()));
    }
}
