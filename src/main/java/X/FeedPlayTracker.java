package X;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.FeedPlayProgressParam;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragmentVM;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the feed's play milestones as the item play presenters report them: the current play state
 * (3 preparing, 2 paused), the item whose first frame showed, the last progress, the items that
 * played enough (each once) and the completions.
 */
public final class FeedPlayTracker {
    public static volatile int playState;
    public static volatile String firstFrameAid;
    public static volatile String firstFrameEventType;
    public static volatile int renderedPosition = -1;
    public static volatile float lastProgress;
    public static volatile int completedCount;
    public static volatile int completedFirstTimeCount;
    public static final Set<String> PLAYED_ENOUGH = Collections.synchronizedSet(new HashSet<String>());

    private FeedPlayTracker() {
    }

    public static void updatePlayState(DataCenter dataCenter, FeedItemFragmentVM viewModel, int state) {
        playState = state;
    }

    /** The item played past the completion share; an item counts once, an item without aid never. */
    public static boolean reportPlayedEnough(Aweme aweme, String eventType) {
        return aweme != null && aweme.getAid() != null && PLAYED_ENOUGH.add(aweme.getAid());
    }

    public static void onPlayProgress(FeedPlayProgressParam param) {
        if (param != null) {
            lastProgress = param.getProgress();
        }
    }

    public static void onFirstFrame(Aweme aweme, String eventType) {
        firstFrameAid = aweme == null ? null : aweme.getAid();
        firstFrameEventType = eventType;
    }

    public static void onRenderFirstFrame(int position, Fragment fragment, String eventType) {
        renderedPosition = position;
    }

    public static void reportFirstFrame(Aweme aweme, FeedParam feedParam) {
    }

    /** A resume counts as a play resume when the page asked for it and the play has an id and an activity. */
    public static boolean checkResumePlay(Activity activity, String id, boolean resumeFlag) {
        return resumeFlag && activity != null && !TextUtils.isEmpty(id);
    }

    public static void onPlayCompleted(VideoItemParams params) {
        completedCount++;
    }

    public static void onPlayCompletedFirstTime(Fragment fragment) {
        completedFirstTimeCount++;
    }
}
