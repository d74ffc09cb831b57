/*
 * Tests each guest-mode item component on its own. Views with the ids a component looks up are
 * placed under a FrameLayout root in a real activity, an AwemeBundle is bound, and the resulting
 * text, visibility, selection, animator or play state is checked. setUp gives every test a fresh
 * activity, a fragment without a view that the components take as owner, and an empty root. add
 * and group attach views with ids, idle drains the main looper for posted updates, and item makes
 * a minimal item with empty statistics. The last test assembles all the views, so
 * BasicFuncVideoViewHolder builds its components together and plays, pauses, seeks and refuses a
 * taken-down item.
 */
package com.ss.android.ugc.aweme.compliance.business.guestmode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import X.AwemeBundle;
import X.ComponentHost;
import X.FeedItemHolder;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.dux.text.DuxTextView;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.AppTestRunner;
import com.ss.android.ugc.aweme.base.ui.SmartAvatarBorderView;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.AvatarComponent;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.CollectComponent;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.CommentComponent;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.DescComponent;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.DiggComponent;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.MusicCoverComponent;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.MusicTitleComponent;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.PlayerComponent;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.SeekBarComponent;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.ShareComponent;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.TitleComponent;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.component.WarnComponent;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.core.BasicFuncVideoViewHolder;
import com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.player.BasicFuncVideoPlayerManager;
import com.ss.android.ugc.aweme.feed.model.Video;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRiskModel;
import com.ss.android.ugc.aweme.feed.model.AwemeStatistics;
import com.ss.android.ugc.aweme.feed.model.AwemeStatus;
import com.ss.android.ugc.aweme.feed.ui.AvatarImageWithLive;
import com.ss.android.ugc.aweme.feed.ui.LiveCircleView;
import com.ss.android.ugc.aweme.feed.ui.seekbar.CustomizedUISeekBar;
import com.ss.android.ugc.aweme.feed.widget.MarqueeView;
import com.ss.android.ugc.aweme.music.model.Music;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.video.simplayer.model.BitmapThumbResult;

import io.reactivex.Observable;
import com.ss.android.ugc.lifeservices.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The parts of the guest-mode video item (BasicFuncVideoViewHolder's components). No first-commit
 * screen makes that holder, so each part is made here on its own view, as the holder makes it, and
 * bound to an item.
 */
@RunWith(AppTestRunner.class)
public class GuestModeComponentsTest {
    private FragmentActivity activity;
    /**
     * Added by tag with no view; every component takes it as its owner.
     */
    private Fragment fragment;
    /**
     * The activity's content view; components are built over it, so the views added here are what
     * they find by id.
     */
    private FrameLayout root;

    @Before
    public void setUp() {
        // A fresh activity, fragment and root for each test, so views and components from one test
        // never reach another.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new Fragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "item").commitNow();
        root = new FrameLayout(activity);
        activity.setContentView(root);
    }

    private <T extends View> T add(T view, int id) {
        // The id is set before attaching, so lookups by id from the root find the view; the view
        // is returned with its own type for later assertions.
        view.setId(id);
        root.addView(view);
        return view;
    }

    /** A part's view under the root, holding the given views (each followed by its id). */
    private FrameLayout group(int id, Object... children) {
        FrameLayout group = add(new FrameLayout(activity), id);
        // children alternates view and id, so the loop steps by two; an odd-length array would
        // fail at children[i + 1].
        for (int i = 0; i < children.length; i += 2) {
            View child = (View) children[i];
            child.setId((Integer) children[i + 1]);
            group.addView(child);
        }
        return group;
    }

    private static void idle() {
        // Runs every task already posted to the main looper, for components that post their view
        // updates instead of applying them during bind.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Aweme item() {
        Aweme aweme = new Aweme();
        aweme.aid = "1";
        // Components read counts from statistics, and every count starts at zero.
        aweme.statistics = new AwemeStatistics();
        return aweme;
    }

    @Test
    public void shareShowsCountOrLabel() {
        // This view is present only so that the component finds it; it is not checked.
        add(new View(activity), R.id.ipx);
        TextView text = add(new TextView(activity), R.id.io6);
        Aweme aweme = item();
        aweme.statistics.shareCount = 12;
        // A nonzero share count shows as its number; the second bind, with a count of 0, is
        // expected to show the string at that resource id instead.
        new ShareComponent(root, fragment).bind(new AwemeBundle(aweme));
        assertEquals("12", text.getText().toString());
        new ShareComponent(root, fragment).bind(new AwemeBundle(item()));
        assertEquals(activity.getString(2131842809), text.getText().toString());
    }

    @Test
    public void diggPostsItsText() {
        // DiggComponent is built on the text view itself rather than on the root.
        TextView view = add(new TextView(activity), R.id.cgs);
        Aweme aweme = item();
        aweme.statistics.diggCount = 5;
        DiggComponent digg = new DiggComponent(view, fragment);
        digg.bind(new AwemeBundle(aweme));
        // The digg text is posted, so it appears only after idling.
        idle();
        assertEquals("5", view.getText().toString());
    }

    @Test
    public void collectAndCommentPostTheirContent() {
        TextView collect = new TextView(activity);
        TextView comment = new TextView(activity);
        collect.setText("old");
        comment.setText("old");
        // Both views start with the text "old", so the empty strings after idling show that each
        // component wrote its own content for an item with zero counts.
        new CollectComponent(collect, fragment).bind(new AwemeBundle(item()));
        new CommentComponent(comment, fragment).bind(new AwemeBundle(item()));
        idle();
        assertEquals("", collect.getText().toString());
        assertEquals("", comment.getText().toString());
    }

    @Test
    public void titleNamesAuthorAndHidesForDeletedItem() {
        TextView title = add(new TextView(activity), R.id.title);
        Aweme aweme = item();
        aweme.author = new User();
        aweme.author.nickname = "Ann";
        new TitleComponent(root, fragment).bind(new AwemeBundle(aweme));
        // The title is expected to be the formatted resource string with the nickname as its
        // argument.
        assertEquals(activity.getString(2131829072, "Ann"), title.getText().toString());
        assertEquals(View.VISIBLE, title.getVisibility());
        aweme.status = new AwemeStatus();
        aweme.status.isDelete = true;
        new TitleComponent(root, fragment).bind(new AwemeBundle(aweme));
        // A deleted item keeps its place in the layout: the title is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, title.getVisibility());
    }

    @Test
    public void warnShowsRiskTextButNotOnAds() {
        LinearLayout strip = add(new LinearLayout(activity), R.id.c53);
        TextView text = new TextView(activity);
        text.setId(R.id.kdo);
        strip.addView(text);
        Aweme aweme = item();
        // Both the risk_info parameter and the risk model's content are set before the first bind.
        aweme.putOtherParams("risk_info", "1");
        aweme.awemeRiskModel = new AwemeRiskModel();
        aweme.awemeRiskModel.content = "Risky";
        new WarnComponent(root, fragment).bind(new AwemeBundle(aweme));
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals("Risky", text.getText().toString());
        // Same item with isAd set: the strip is expected to go GONE even though the risk data
        // remain.
        aweme.isAd = true;
        new WarnComponent(root, fragment).bind(new AwemeBundle(aweme));
        assertEquals(View.GONE, strip.getVisibility());
    }

    @Test
    public void descShowsTextAndHidesEmptyDesc() {
        DuxTextView desc = add(new DuxTextView(activity), R.id.desc);
        Aweme aweme = item();
        aweme.desc = "Hello";
        // One component is bound twice, so the second bind must clear the text set by the first.
        DescComponent component = new DescComponent(root, fragment);
        component.bind(new AwemeBundle(aweme));
        idle();
        assertEquals("Hello", desc.getText().toString());
        assertEquals(View.VISIBLE, desc.getVisibility());
        // A null desc is expected to empty the text and hide the view.
        aweme.desc = null;
        component.bind(new AwemeBundle(aweme));
        idle();
        assertEquals("", desc.getText().toString());
        assertEquals(View.GONE, desc.getVisibility());
    }

    @Test
    public void musicTitleScrollsWhilePlaying() {
        add(new FrameLayout(activity), R.id.e0s);
        MarqueeView marquee = add(new MarqueeView(activity), R.id.f1s);
        Aweme aweme = item();
        aweme.author = new User();
        aweme.music = new Music();
        aweme.music.title = "Song";
        aweme.music.author = "Singer";
        MusicTitleComponent component = new MusicTitleComponent(root, fragment);
        component.bind(new AwemeBundle(aweme));
        idle();
        assertEquals("Song", marquee.getText().toString());
        // Play state 2 is playing and 3 is paused, so the marquee is expected to be selected only
        // while playing.
        component.feedViewHolderVM.getPlayState().setValue(2);
        idle();
        assertTrue(marquee.isSelected());
        component.feedViewHolderVM.getPlayState().setValue(3);
        idle();
        assertFalse(marquee.isSelected());
    }

    @Test
    public void musicCoverShowsOwnedThumbAndTurnsWhilePlaying() {
        add(new FrameLayout(activity), R.id.k9n);
        add(new SmartImageView(activity), R.id.k9j);
        SmartImageView thumb = add(new SmartImageView(activity), R.id.lb3);
        Aweme aweme = item();
        aweme.music = new Music();
        // With an owner id the thumb is shown, but no cover animator exists until the play state
        // turns 2.
        aweme.music.ownerId = "7";
        MusicCoverComponent component = new MusicCoverComponent(root, fragment);
        component.bind(new AwemeBundle(aweme));
        idle();
        assertEquals(View.VISIBLE, thumb.getVisibility());
        assertNull(component.getCoverAnimator());
        component.feedViewHolderVM.getPlayState().setValue(2);
        idle();
        assertNotNull(component.getCoverAnimator());
        // Setting isVcdNotAuth on the same item and binding again is expected to hide the thumb.
        aweme.music.isVcdNotAuth = true;
        component.bind(new AwemeBundle(aweme));
        idle();
        assertEquals(View.GONE, thumb.getVisibility());
    }

    @Test
    public void playerSetsStateAndRelaysToListeners() {
        add(new FrameLayout(activity), R.id.k0q);
        // This icon id comes from the compliance module's R class, not the app's.
        ImageView icon = add(new ImageView(activity), com.ss.android.ugc.aweme.compliance.business.R.id.daw);
        PlayerComponent player = new PlayerComponent(root, fragment);
        List<String> heard = new ArrayList<>();
        player.getListeners().add(new OnUIPlayListener() {
            @Override
            public void onPausePlay(String id) {
                heard.add("pause " + id);
            }
        });
        player.bind(new AwemeBundle(item()));
        assertEquals(View.GONE, icon.getVisibility());
        // Calling onPausePlay directly is expected to set play state 3, show the pause icon and
        // relay the call, with the item id, to the added listener.
        player.onPausePlay("1");
        idle();
        assertEquals(Integer.valueOf(3), player.feedViewHolderVM.getPlayState().getValue());
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals("[pause 1]", heard.toString());
        // onPlaying is expected to hide the icon again.
        player.onPlaying("1");
        idle();
        assertEquals(View.GONE, icon.getVisibility());
    }

    /** The holder's player as the seek bar sees it: it records the seeks. */
    private static final class Player implements FeedItemHolder {
        /**
         * Every seek time in call order, read by the seek bar test.
         */
        final List<Float> seeks = new ArrayList<>();
        Aweme aweme;

        @Override public Aweme getAweme() { return aweme; }
        @Override public void bind(AwemeBundle bundle) { aweme = bundle.getAweme(); }
        @Override public void setAweme(Aweme aweme) { this.aweme = aweme; }
        /**
         * Always reports state 2, playing.
         */
        @Override public int getPlayState() { return 2; }
        @Override public void play() { }
        @Override public void stopPlay() { }
        @Override public void pausePlay() { }
        @Override public void resumePlay() { }
        @Override public void bindSeekBar() { }
        @Override public void seek(float time) { seeks.add(time); }
        /**
         * No thumbnails are produced; getThumbnail reuses the same empty stream.
         */
        @Override public Observable<BitmapThumbResult> getProgressThumb(float time) { return Observable.empty(); }
        @Override public Observable<BitmapThumbResult> getThumbnail(float percent) { return getProgressThumb(percent); }
    }

    @Test
    public void seekBarFollowsItsVideoAndSeeksOnRelease() {
        Player player = new Player();
        // The seek bar is created after the component and handed over through setSeekBar, with its
        // max and the duration both set to 60000.
        SeekBarComponent component = new SeekBarComponent(null, player, root, fragment);
        CustomizedUISeekBar bar = add(new CustomizedUISeekBar(activity), R.id.lth);
        bar.setMax(60000);
        component.setSeekBar(bar);
        component.setDuration(60000L);
        component.bind(new AwemeBundle(item()));
        component.onPlayProgressChange("1", 30000L, 60000L);
        // Only progress for the bound item "1" is expected to move the bar, so the update for
        // "other" leaves it at 30000 of 60000.
        component.onPlayProgressChange("other", 1000L, 60000L);
        assertEquals(30000, bar.getProgress());
        component.getSeekBarChangeListener().onStopTrackingTouch(bar, true);
        // The seek value 50.0 matches the bar's position as a percent: 30000 / 60000 × 100.
        assertEquals("[50.0]", player.seeks.toString());
        // Advancing the main looper by 2 seconds after the release is expected to hide the bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(View.GONE, bar.getVisibility());
    }

    /** A small picture file (an avatar). */
    private static String picture() throws java.io.IOException {
        // A PNG file on disk gives the image loader a real local path to decode.
        java.io.File file = java.io.File.createTempFile("avatar", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // An 8 by 8 ARGB bitmap; the quality of 100 has no effect on PNG output.
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void avatarShowsLiveRingOnlyForLiveAuthorAndDimsWhilePressed() throws Exception {
        SmartAvatarBorderView avatar = add(new SmartAvatarBorderView(activity), R.id.user_avatar);
        AvatarImageWithLive live = add(new AvatarImageWithLive(activity), R.id.lbg);
        LiveCircleView ring = add(new LiveCircleView(activity), R.id.lsq);
        Aweme aweme = item();
        aweme.author = new User();
        // An author who is not live: the ring is expected hidden and the plain avatar visible.
        new AvatarComponent(root, fragment).bind(new AwemeBundle(aweme));
        idle();
        assertEquals(View.GONE, ring.getVisibility());
        assertEquals(View.VISIBLE, avatar.getVisibility());
        aweme.author.liveStatus = 1;
        aweme.author.avatarThumb = new com.ss.android.ugc.aweme.base.model.UrlModel();
        aweme.author.avatarThumb.urlList = java.util.Collections.singletonList(picture());
        new AvatarComponent(root, fragment).bind(new AwemeBundle(aweme));
        // The picture may load off the main thread, so the loop polls up to 100 times, 10 ms
        // apart, draining the looper until the live avatar has a drawable.
        for (int i = 0; i < 100 && live.getDrawable() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(View.VISIBLE, ring.getVisibility());
        // The live avatar that is shown gets the author's picture.
        assertEquals(View.VISIBLE, live.getVisibility());
        assertNotNull(live.getDrawable());
        AvatarComponent noAuthor = new AvatarComponent(root, fragment);
        // An item with no author is expected to hide the live avatar.
        noAuthor.bind(new AwemeBundle(item()));
        idle();
        assertEquals(View.GONE, live.getVisibility());
        long now = SystemClock.uptimeMillis();
        // The hand-built press event at the current uptime is expected to dim the avatar to alpha
        // 0.5, and the release to restore 1.
        noAuthor.onTouch(avatar, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0f, 0f, 0));
        assertEquals(0.5f, avatar.getAlpha(), 0f);
        noAuthor.onTouch(avatar, MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0));
        assertEquals(1f, avatar.getAlpha(), 0f);
    }

    /**
     * The holder makes its parts on the item view (at 0 likes and 0 shares their labels are the code's
     * own words), plays the bound item into the video container
     * (playing 2, paused 3, the seek bar's length from the item), and refuses a taken-down item
     * with a toast.
     */
    @Test
    public void holderPlaysItsItemAndRefusesTakenDown() {
        // Each group is a part's container holding the child views that part looks up, laid out
        // the way the holder expects the item view.
        group(R.id.i9_, new TextView(activity), R.id.title);
        group(R.id.ezi, new DuxTextView(activity), R.id.desc);
        group(R.id.e0s, new MarqueeView(activity), R.id.f1s);
        add(new LinearLayout(activity), R.id.c53);
        group(R.id.s3, new SmartAvatarBorderView(activity), R.id.user_avatar, new AvatarImageWithLive(activity), R.id.lbg,
                new LiveCircleView(activity), R.id.lsq);
        group(R.id.lh6, new View(activity), R.id.ipx, new TextView(activity), R.id.io6);
        group(R.id.k1t, new FrameLayout(activity), R.id.k9n, new SmartImageView(activity), R.id.k9j,
                new SmartImageView(activity), R.id.lb3);
        // Plain text views for the like, comment and remaining parts.
        for (int id : new int[] {R.id.cgs, R.id.comment_layout, R.id.csi}) {
            add(new TextView(activity), id);
        }
        // The player view holds the video container; its laid-out width later decides the
        // container's width.
        FrameLayout playerView = add(new FrameLayout(activity), R.id.lth);
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.k0q);
        playerView.addView(container);
        CustomizedUISeekBar bar = new CustomizedUISeekBar(activity);
        LinearLayout times = new LinearLayout(activity);
        TextView current = new TextView(activity);
        current.setId(R.id.dql);
        TextView total = new TextView(activity);
        total.setId(2131393124);
        times.addView(current);
        times.addView(total);
        // Supplies the seek bar, no preview view, and the time row holding the current and total
        // texts.
        ComponentHost host = new ComponentHost() {
            @Override public CustomizedUISeekBar getSeekBar() { return bar; }
            @Override public com.ss.android.ugc.aweme.feed.ui.seekbar.ui.RoundImageView getPreviewView() { return null; }
            @Override public LinearLayout getTimeLayout() { return times; }
        };
        BasicFuncVideoViewHolder holder = new BasicFuncVideoViewHolder(activity, fragment, root, host);
        Aweme aweme = item();
        aweme.author = new User();
        aweme.music = new Music();
        aweme.video = new Video();
        aweme.video.playAddr = new com.ss.android.ugc.aweme.base.model.UrlModel();
        aweme.video.sourceId = "1";
        aweme.video.width = 720;
        aweme.video.height = 1280;
        // 95000 ms is the duration that bindSeekBar reads later.
        aweme.duration = 95000;
        holder.bind(new AwemeBundle(aweme));
        idle();
        assertEquals("\u70b9\u8d5e", root.<TextView>findViewById(R.id.cgs).getText().toString());
        assertEquals("\u5206\u4eab", root.<TextView>findViewById(R.id.io6).getText().toString());
        // Laying out at 1080 by 1920 gives the player view a size, so play can give the container
        // a width of 1080.
        playerView.layout(0, 0, 1080, 1920);
        holder.play();
        assertEquals(1080, container.getLayoutParams().width);
        BasicFuncVideoPlayerManager manager = holder.getPlayerComponent().getPlayerManager();
        assertEquals(2, holder.getPlayState());
        // The player's request is expected to carry the basic_func_video tag.
        assertEquals("basic_func_video", manager.getPlayer().getSimPlayer().getRequest().getTag());
        holder.pausePlay();
        idle();
        assertEquals(3, holder.getPlayState());
        assertEquals(Integer.valueOf(3), holder.getPlayerComponent().feedViewHolderVM.getPlayState().getValue());
        // The music cover part follows the player's state: its disc turns while playing and stops on pause.
        // (Frames held: Robolectric runs a repeating animation to its end on the next frame.)
        MusicCoverComponent cover = (MusicCoverComponent) holder.getComponents().get(5);
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        holder.resumePlay();
        idle();
        // Resuming is expected to start the disc animator unpaused; pausing play then pauses it
        // rather than ending it.
        assertTrue(cover.getCoverAnimator().isStarted() && !cover.getCoverAnimator().isPaused());
        holder.pausePlay();
        idle();
        assertTrue(cover.getCoverAnimator().isPaused());
        holder.bindSeekBar();
        // bindSeekBar takes the item's 95000 ms as the bar's max and shows it as 01:35, since 95 s
        // is 1 minute 35 seconds.
        assertEquals(95000, bar.getMax());
        assertEquals("01:35", total.getText().toString());
        holder.stopPlay();
        // stopPlay is expected to reset the play state to 0.
        assertEquals(0, holder.getPlayState());
        // With a take-down reason set, the next play is expected to be refused: the state stays 0,
        // the player gets no request, and the toast shows the string at that resource id.
        aweme.takeDownReason = 6;
        holder.play();
        assertEquals(0, holder.getPlayState());
        assertNull(manager.getPlayer().getSimPlayer().getRequest());
        assertEquals(activity.getString(2131853463), ShadowToast.getTextOfLatestToast());
    }
}
