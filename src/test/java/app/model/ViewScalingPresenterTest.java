/*
 * Tests how a scaling presenter moves a bound feed video as a bottom panel shows.
 * videoScalingStart with a shown height places the video at once. panelTransYStart records that
 * the panel is moving by itself, so the next videoScalingStart animates instead. A meteor item is
 * not moved. The container is measured at 1000 by 2000 before binding, because the expected
 * offsets come from its 2000 height. The calls run bind, videoScalingStart, panelTransYStart,
 * videoScalingStart and unbind, and the presenter's translation and flags are read between them.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.feed.generalvideoscaling.PanelTransYAnimParams;
import com.ss.android.ugc.aweme.feed.generalvideoscaling.PanelType;
import com.ss.android.ugc.aweme.feed.generalvideoscaling.VideoScalingConfig;
import com.ss.android.ugc.aweme.feed.generalvideoscaling.VideoViewParams;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.generalvideoscaling.AbsVideoScalingPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A feed item's video follows a bottom panel: at once while the panel is dragged, animated when it moves by itself. */
@RunWith(AppTestRunner.class)
public class ViewScalingPresenterTest {

    @Test
    public void videoFollowsPanelThenAnimatesBackDown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        View video = new View(activity);
        ViewScalingPresenter presenter = new ViewScalingPresenter(container);
        Aweme aweme = new Aweme();
        presenter.bind(VideoItemParams.newBuilder().setAweme(aweme), container, null);

        // Dragged half way up: the video (1600 high, centre 800) moves half of the way to the centre of what stays free.
        int panel = AbsVideoScalingPresenter.defaultPanelHeight();
        // Shown height is half the panel, giving a shown fraction of 0.5.
        VideoScalingConfig config = new VideoScalingConfig(panel / 2f, panel, PanelType.DETAIL_PAGE);
        config.setVideoViewParams(new VideoViewParams(video, 900, 1600, 0));
        config.setCurrentAweme(aweme);
        presenter.videoScalingStart(config);
        // The video's centre, 800, is compared with the centre of the free area, (2000 - panel) /
        // 2, and the gap is scaled by the shown fraction. For a 600 panel: 1400 / 2 = 700, 800 -
        // 700 = 100, and 100 * 0.5 gives -50, an upward move.
        float expected = (float) (-(800 - (2000 - panel) / 2f) * ((panel / 2f) / panel));
        assertEquals(expected, presenter.getCurrentTranslationY(), 0.01f);
        // The placement is applied as an animation that keeps its end state.
        assertTrue(video.getAnimation().getFillAfter());

        // The panel closes by itself (800 to 0): one animation takes the video back to 0.
        presenter.panelTransYStart(new PanelTransYAnimParams(PanelType.DETAIL_PAGE, 0, 800, 0));
        // After this panel move, the presenter reports the panel as not up.
        assertFalse(presenter.isUp());
        // A shown height of 0 while the panel moves by itself starts an animation instead of a
        // direct jump.
        presenter.videoScalingStart(new VideoScalingConfig(0f, panel, PanelType.DETAIL_PAGE) {{
            setVideoViewParams(new VideoViewParams(video, 900, 1600, 0));
        }});
        assertTrue(presenter.isDoingAnim());
        Animation animation = video.getAnimation();
        // Samples frames at 1000 and 5000 ms; past the animation's end, the translation is back at
        // 0 and the running flag has cleared.
        animation.getTransformation(1000L, new Transformation());
        animation.getTransformation(5000L, new Transformation());
        assertEquals(0f, presenter.getCurrentTranslationY(), 0f);
        assertFalse(presenter.isDoingAnim());

        // A meteor item is left where it is.
        aweme.isMeteor = true;
        // A full shown height would normally move the video, so a translation of 0 shows the
        // meteor item was skipped.
        config.setShowHeight(panel);
        presenter.videoScalingStart(config);
        assertEquals(0f, presenter.getCurrentTranslationY(), 0f);

        presenter.unbind();
        // Unbinding drops the bound item params.
        assertNull(presenter.getVideoItemParams());
    }
}
