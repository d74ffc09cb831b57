/*
 * Exercises the danmaku service returned by DanmakuService.getService() on MainActivity instances
 * started by Robolectric. After calls whose fragment work is posted, ShadowLooper drains the main
 * looper. The aweme helper gives every test a fresh Aweme with its own DanmakuControl, with the
 * post privilege level and the denial flag set per call. The tests check what the input call
 * changes on its params, that the portrait input sits among its host's child fragments and refuses
 * an empty send, how a draft is drawn, and the rules canPost follows.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.ScreenShots;
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuLandscapeSettingPanel;
import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuLandscapeFragment;
import com.ss.android.ugc.aweme.feed.danmaku.view.DanmakuPortraitFragment;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.DanmakuControl;
import com.ss.android.ugc.aweme.main.MainActivity;
import com.ss.android.ugc.aweme.profile.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import X.DanmakuInputParams;
import shared.DanmakuInputDraft;

/**
 * The danmaku service as the app finds it (its META-INF/services registration): the input it makes
 * for each orientation, the landscape settings panel it shows, and who may post danmaku.
 */
@RunWith(AppTestRunner.class)
public class DanmakuServiceTest {
    /**
     * Each call builds new objects, so a test can change one item without touching another, as the
     * null-control case does; the author uid is the same for every item.
     */
    private static Aweme aweme(String aid, int level, boolean denied) {
        Aweme aweme = new Aweme();
        aweme.setAid(aid);
        DanmakuControl control = new DanmakuControl();
        control.postPrivilegeLevel = level;
        control.isPostDenied = denied;
        aweme.danmakuControl = control;
        User author = new User();
        author.setUid("author-1");
        aweme.author = author;
        return aweme;
    }

    @Test
    public void registeredServiceMakesTheInputOfEachOrientation() {
        IDanmakuService service = DanmakuService.getService();
        assertTrue(service instanceof DanmakuService);

        // The two param sets differ only in the int argument, 2 here and 1 for portrait, and that
        // argument picks the fragment class. After the landscape call its params read keepKeyboard
        // false and carry a non-null extra, while the portrait params keep keepKeyboard true.
        DanmakuInputParams landscape = new DanmakuInputParams(aweme("7001", 1, false), "homepage_hot", 2, true, null);
        Object landscapeInput = service.createInputFragment(landscape);
        assertTrue(landscapeInput instanceof DanmakuLandscapeFragment);
        assertFalse(landscape.getKeepKeyboard());
        assertNotNull(landscape.getExtra());

        DanmakuInputParams portrait = new DanmakuInputParams(aweme("7001", 1, false), "homepage_hot", 1, true, null);
        // The portrait input holds params equal to the ones it was made from, checked with equals
        // rather than identity.
        DanmakuPortraitFragment input = (DanmakuPortraitFragment) service.createInputFragment(portrait);
        assertTrue(portrait.getKeepKeyboard());
        assertEquals(portrait, input.getInputParams());
    }

    @Test
    public void landscapeSettingsShowTheSettingPanelOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        IDanmakuService service = DanmakuService.getService();
        Aweme aweme = aweme("7002", 1, false);
        // Each call is followed by idling the main looper, so its fragment transaction runs before
        // the next call. The count at the end expects one DanmakuLandscapeSettingPanel, so the
        // second call, made while the first panel is present, does not add another.
        service.showLandscapeSettings(activity, aweme, "homepage_hot", "7002", null);
        ShadowLooper.idleMainLooper();
        service.showLandscapeSettings(activity, aweme, "homepage_hot", "7002", null);
        ShadowLooper.idleMainLooper();

        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("DanLandscapeSetPanel");
        assertTrue(shown instanceof DanmakuLandscapeSettingPanel);
        DanmakuLandscapeSettingPanel panel = (DanmakuLandscapeSettingPanel) shown;
        assertEquals("homepage_hot", panel.getEnterFrom());
        // The enter method is not among showLandscapeSettings' arguments, so the panel is expected
        // to set this value itself.
        assertEquals("intro_danmaku", panel.getEnterMethod());
        assertNotNull(panel.getSpeedSeekBar());
        // The layout's plain placeholder views leave room for the seek bars and their labels.
        assertTrue(panel.getSpeedSeekBar().getHeight() > 0);
        assertTrue(panel.requireView().findViewById(com.ss.android.ugc.lifeservices.R.id.jzo).getHeight() > 0);
        assertEquals(1, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DanmakuLandscapeSettingPanel).count());
    }

    @Test
    public void inputShowsOnItsHostAndRefusesABlankDanmaku() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment host = new Fragment();
        // The host goes into android.R.id.content so that it has a view inside the activity for
        // the input to be shown over.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host, "host").commitNow();
        IDanmakuService service = DanmakuService.getService();
        DanmakuInputParams params = new DanmakuInputParams(aweme("7004", 1, false), "homepage_hot", 1, true, null);
        params.setEmptyToast("empty");
        DanmakuPortraitFragment input = (DanmakuPortraitFragment) service.createInputFragment(params);
        service.showInputFragment(input, host);
        ShadowLooper.idleMainLooper();

        assertTrue(input.isAdded());
        // The lookup uses host's child fragment manager, not the activity's, so showInputFragment
        // must add the input as a child of the host.
        assertEquals(input, host.getChildFragmentManager().findFragmentByTag("DanmakuInputFragmentNew"));
        // Nothing typed: the send is refused and the input stays open.
        assertFalse(input.sendDanmaku());
        assertTrue(input.isAdded());
    }

    /** A draft typed into the input reads on the field's fill (drawn to target/screens/danmaku-input-draft.png). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aDraftReadsOnTheInputField() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment host = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host, "host").commitNow();
        DanmakuInputParams params = new DanmakuInputParams(aweme("9101", 1, false), "homepage_hot", 1, true, null);
        // The draft is set on the params before the fragment is created, so the field shows its
        // text once the input is on screen.
        params.setDanmakuState(new DanmakuInputDraft());
        params.getDanmakuState().setDraftText("Love this part!");
        IDanmakuService service = DanmakuService.getService();
        DanmakuPortraitFragment input = (DanmakuPortraitFragment) service.createInputFragment(params);
        service.showInputFragment(input, host);
        ShadowLooper.idleMainLooper();
        // The dialog is drawn with native graphics, as the method's GraphicsMode asks, so the
        // saved image has real pixels.
        ScreenShots.save("danmaku-input-draft", activity, input.requireDialog());
        TextView field = input.requireView().findViewById(2131366810);
        assertEquals("Love this part!", field.getText().toString());
        // The cast requires the field's background to be a GradientDrawable. Its fill colour
        // against the text colour must reach 4.5, the WCAG AA contrast minimum for normal text.
        int fill = ((GradientDrawable) field.getBackground()).getColor().getDefaultColor();
        assertTrue(ColorUtils.calculateContrast(field.getCurrentTextColor(), fill) >= 4.5);
    }

    @Test
    public void postingFollowsThePrivilegeLevelAndTheDenial() {
        IDanmakuService service = DanmakuService.getService();
        // Level 1 with no denial is the one case here that may post; setting the denial, raising
        // the level to 3 or clearing danmakuControl each makes canPost return false.
        assertTrue(service.canPost(aweme("7003", 1, false)));
        assertFalse(service.canPost(aweme("7003", 1, true)));
        assertFalse(service.canPost(aweme("7003", 3, false)));
        Aweme noControl = aweme("7003", 1, false);
        noControl.danmakuControl = null;
        assertFalse(service.canPost(noControl));
    }
}
