/*
 * Shows MusicClassifyFragmentV2 in a plain FragmentActivity, with a MusicClassifyRequest argument
 * holding the dark-mode flag. RxJava's IO scheduler is swapped for trampoline, and the main looper
 * is idled so that the load's results land before the asserts. One test follows the status view
 * through error, retry and error again, then checks that the back button finishes the activity.
 * The other feeds onActivityResult directly and checks the activity's result code and the
 * MusicPassThroughResult it passes back.
 */
package com.ss.android.ugc.aweme.choosemusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.dmt.ui.widget.DmtStatusView;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.choosemusic.list.ChooseMusicRequest;
import com.ss.android.ugc.aweme.choosemusic.list.MusicClassifyFragmentV2;
import com.ss.android.ugc.aweme.choosemusic.list.MusicClassifyRequest;
import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel;
import com.ss.android.ugc.aweme.music.new_model.MusicPassThroughResult;
import com.ss.android.ugc.lifeservices.R;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The music-sheet classify page loads the sheets on show, and hands music chosen further on back as its result. */
@RunWith(AppTestRunner.class)
public class MusicClassifyFragmentV2Test {
    /**
     * Resets the global RxJava hooks after each test, so the trampoline scheduler does not leak
     * into other tests.
     */
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    private static MusicClassifyFragmentV2 show(FragmentActivity activity, boolean dark) {
        // With trampoline, io() work runs at once on the subscribing thread. Anything observed on
        // the main thread still needs the looper idled.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        MusicClassifyFragmentV2 fragment = new MusicClassifyFragmentV2();
        Bundle args = new Bundle();
        // Keyed by the request class name, the key under which the fragment is expected to read
        // its request.
        args.putSerializable(MusicClassifyRequest.class.getName(), new MusicClassifyRequest(new ChooseMusicRequest(dark)));
        fragment.setArguments(args);
        // commitNow creates the fragment's view before returning, so callers can look up views and
        // the status view straight away.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void failedLoadShowsErrorWhoseButtonRetriesAndBackLeaves() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MusicClassifyFragmentV2 fragment = show(activity, true);
        DmtStatusView status = fragment.getStatusView();
        // No music server answers: the load fails and the page shows its error view, dark as asked.
        assertEquals(DmtStatusView.STATUS_ERROR, status.getStatus());
        assertTrue(status.isDarkMode());

        // Takes the error page as the status view's third child and its retry button as the page's
        // last child. These indexes depend on how DmtStatusView lays out its children.
        ViewGroup errorPage = (ViewGroup) status.getChildAt(2);
        errorPage.getChildAt(errorPage.getChildCount() - 1).performClick();
        // The click moves the status to loading at once. Idling runs the reload, which fails again
        // because nothing answers.
        assertEquals(DmtStatusView.STATUS_LOADING, status.getStatus());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DmtStatusView.STATUS_ERROR, status.getStatus());

        fragment.requireView().findViewById(R.id.back_btn).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void musicChosenFurtherOnBecomesThePageResult() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MusicClassifyFragmentV2 fragment = show(activity, false);
        // light mode: the back arrow is the layout's own
        assertNotNull(((ImageView) fragment.requireView().findViewById(R.id.back_btn)).getDrawable());
        MusicPassThroughResult chosen = new MusicPassThroughResult();
        MusicBuzModel model = new MusicBuzModel("m1", "Song");
        chosen.setMusicModel(model);
        chosen.setMusicIndex(3);
        // RESULT_CANCELED is also an activity's default result code, so this shows only that a
        // cancelled result does not set RESULT_OK.
        fragment.onActivityResult(7, Activity.RESULT_CANCELED,
                new Intent().putExtra(MusicPassThroughResult.class.getName(), chosen));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());

        // An OK result is passed on as the activity's result together with the same serialized
        // extra, so the index 3 and id "m1" read back unchanged.
        fragment.onActivityResult(7, Activity.RESULT_OK,
                new Intent().putExtra(MusicPassThroughResult.class.getName(), chosen));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        MusicPassThroughResult result = (MusicPassThroughResult) shadowOf(activity).getResultIntent()
                .getSerializableExtra(MusicPassThroughResult.class.getName());
        assertEquals(3, result.getMusicIndex());
        assertEquals("m1", result.getMusicModel().getId());
    }
}
