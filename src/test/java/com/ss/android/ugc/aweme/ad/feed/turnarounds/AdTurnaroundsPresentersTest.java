/*
 * Drives the two turnaround presenters through the live data of the turnaround view model held by
 * the page fragment. The CNY presenter reacts to load, show and reset events and looks for its
 * image file built from a base path, a name and a suffix; the more presenter takes its image name
 * and show flag from the view model. Both report through the view model's loadResult and the
 * callback passed to them, and a temporary folder keeps the image file absent until a test creates
 * it.
 */
package com.ss.android.ugc.aweme.ad.feed.turnarounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import X.AdMoreTurnaroundsParams;
import X.TurnaroundsConfig;
import kotlin.Unit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The ad page's turnaround presenters, driven through the page fragment's turnaround view model. */
@RunWith(AppTestRunner.class)
public class AdTurnaroundsPresentersTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private MainActivity activity;
    private Fragment fragment;

    /**
     * commitNow attaches the fragment before the view model is asked for, and the presenters are
     * expected to reach the same instance through that fragment.
     */
    private AdCNYTurnaroundsVM startPage() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "ad").commitNow();
        return new ViewModelProvider(fragment).get(AdCNYTurnaroundsVM.class);
    }

    @Test
    public void cnyTurnaroundFailsWithoutItsFileAndUnmutesOnReset() throws Exception {
        AdCNYTurnaroundsVM vm = startPage();
        FrameLayout container = new FrameLayout(activity);
        List<Integer> states = new ArrayList<>();
        boolean[] unmuted = {false};
        // The trailing slash matters: base, name and suffix are joined into base + egg.webp, the
        // file the test creates later.
        String base = dir.getRoot().getPath() + "/";
        AdCNYTurnaroundsPresenter presenter = new AdCNYTurnaroundsPresenter(new TurnaroundsConfig(fragment, container,
                new SimpleDraweeView(activity), base, "egg", ".webp", () -> unmuted[0] = true,
                v -> { states.add(v); return Unit.INSTANCE; }));
        presenter.init();

        // No file yet: the load does nothing, and showing reports the failure and hides the panel.
        vm.loadEvent.setValue(new Object());
        assertFalse(presenter.fileReady);
        vm.showEvent.setValue(true);
        assertEquals(View.GONE, container.getVisibility());
        // Code 0 with this message marks a failed load, and the callback's last value is 0.
        assertEquals(0, vm.loadResult.getValue().code);
        assertEquals("img file not exists", vm.loadResult.getValue().message);
        assertEquals(0, (int) states.get(states.size() - 1));

        // With the file there, the load sets the image and reports a load under way.
        new File(base + "egg.webp").createNewFile();
        vm.loadEvent.setValue(new Object());
        assertTrue(presenter.fileReady);
        assertEquals(1, vm.loadResult.getValue().code);

        // A reset with false clears the ready flag and calls the unmute callback.
        vm.resetEvent.setValue(false);
        assertFalse(presenter.fileReady);
        assertTrue(unmuted[0]);
        presenter.release();
    }

    @Test
    public void moreTurnaroundReportsAMissingImage() {
        AdCNYTurnaroundsVM vm = startPage();
        FrameLayout container = new FrameLayout(activity);
        SimpleDraweeView image = new SimpleDraweeView(activity);
        List<Integer> results = new ArrayList<>();
        AdMoreTurnaroundsPresenter presenter = new AdMoreTurnaroundsPresenter(new AdMoreTurnaroundsParams(fragment, container,
                image, dir.getRoot().getPath() + "/", "more", v -> { results.add(v); return Unit.INSTANCE; }));
        presenter.init();
        boolean[] dismissed = {false};
        vm.turnaroundsDismissed.observeForever(v -> dismissed[0] = true);

        // No file for this name exists in the empty temporary folder, so the image is not loaded.
        vm.turnaroundsImageName.setValue(".webp");
        assertFalse(presenter.getImageFileLoaded());
        // Showing without a loaded image hides the container, reports 0 with the missing-file
        // message and posts to the dismissed live data.
        vm.showTurnarounds.setValue(true);
        assertEquals(View.GONE, container.getVisibility());
        assertEquals("img file not exists", vm.loadResult.getValue().message);
        assertEquals(0, (int) results.get(0));
        assertTrue(dismissed[0]);
        presenter.release();
    }
}
