/*
 * Defines a zero-argument function with four behaviours picked by the case index. Case 0 runs a
 * loading-animation task at once, queues it for a delayed post, or hands it to the animation
 * switch. Cases 1 and 2 log an action and record its tag, and case 3 shows a title toast. The four
 * fields are reused with different types per case.
 */
package kotlin.jvm.internal;

import app.ActionCallback2;
import app.ActionContext;
import app.ActionLogger;
import app.AnimationDelayConfig;
import app.AnimationSwitch;
import app.ContextHolder;
import app.LoadingAnimationManager;
import app.LoadingAnimationOwner;
import app.PostDelayedRunnable;
import app.ShareTaskBuilder;
import app.TitleToastUtils;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class LoadingAnimationLambda extends Lambda implements Function0 {
    public final int caseIndex;
    /**
     * A Runnable in case 0, a ContextHolder in the logging cases, and a FragmentActivity in case
     * 3.
     */
    public Object task;
    public Object manager;
    /**
     * The map key for queued runnables in case 0, and the action name in the logging cases.
     */
    public String animationTag;
    public Object awemeData;

    public static final Object showTitleToast(LoadingAnimationLambda l) {
        TitleToastUtils.showToast((FragmentActivity) l.task, (VideoItemParams) l.manager, l.animationTag,
                (ActionCallback2) l.awemeData);
        return Unit.INSTANCE;
    }

    public static final Object logShareAction(LoadingAnimationLambda l) {
        // The task is built before the tag is stored on the context, so the build sees the
        // context's previous tag. This case returns Boolean false rather than Unit.
        ActionLogger.logAction(((ContextHolder) l.task).getSession().sessionId, l.animationTag, null,
                ((ShareTaskBuilder) l.manager).build((ActionContext) l.awemeData), null, 20);
        ((ActionContext) l.awemeData).animationTag = l.animationTag;
        return false;
    }

    public static final Object logCopyAction(LoadingAnimationLambda l) {
        // Same steps and result as the share case.
        ActionLogger.logAction(((ContextHolder) l.task).getSession().sessionId, l.animationTag, null,
                ((ShareTaskBuilder) l.manager).build((ActionContext) l.awemeData), null, 20);
        ((ActionContext) l.awemeData).animationTag = l.animationTag;
        return false;
    }

    public static final Object runDelayedAnimation(LoadingAnimationLambda l) {
        // This branch is taken when the switch is off or overridden; otherwise the tagged-post
        // path below runs.
        if (!AnimationSwitch.isEnabled() || AnimationSwitch.overridden) {
            // Without a delay the task runs at once; otherwise it is queued once per tag and posted later
            if (AnimationDelayConfig.getDelay() == 0) {
                ((LoadingAnimationManager) l.manager).delayedRunnables.remove(l.animationTag);
                ((Runnable) l.task).run();
                StringBuilderCache.release(StringBuilderCache.get().append(((LoadingAnimationManager) l.manager))
                        .append(" delayLoadingAnimation not enable awemeId ")
                        .append(((Aweme) l.awemeData) != null ? ((Aweme) l.awemeData).aid : null)
                        .append(" return"));
            } else if (AnimationDelayConfig.getDelay() > 0) {
                StringBuilderCache.release(StringBuilderCache.get().append(((LoadingAnimationManager) l.manager))
                        .append(" delayLoadingAnimation contains ")
                        .append(((LoadingAnimationManager) l.manager).delayedRunnables.containsKey(l.animationTag))
                        .append(" awemeId ")
                        .append(((Aweme) l.awemeData) != null ? ((Aweme) l.awemeData).aid : null));
                // At most one runnable is queued per tag; repeat calls while one is pending leave
                // the first entry in place and post nothing.
                if (!((LoadingAnimationManager) l.manager).delayedRunnables.containsKey(l.animationTag)) {
                    StringBuilderCache.release(StringBuilderCache.get().append(((LoadingAnimationManager) l.manager))
                            .append(" delayLoadingAnimation awemeId ")
                            .append(((Aweme) l.awemeData) != null ? ((Aweme) l.awemeData).aid : null)
                            .append(" put ").append(l.animationTag).append(' ').append(((Runnable) l.task)));
                    ((LoadingAnimationManager) l.manager).delayedRunnables.put(l.animationTag, (Runnable) l.task);
                    ((LoadingAnimationManager) l.manager).handler.postDelayed(new PostDelayedRunnable((LoadingAnimationManager) l.manager), AnimationDelayConfig.getDelay());
                }
            }
        } else {
            String tag = l.animationTag;
            CheckNpeV2.throwNpe1((Runnable) l.task, 0);
            // A null tag makes the task run at once instead of being posted through the switch.
            if (tag == null || !AnimationSwitch.isEnabled()) {
                ((Runnable) l.task).run();
            } else {
                // Wraps the task together with its tag using case 3 before posting it to the
                // switch.
                AnimationSwitch.postAnimation(new RunnableTagLambda((Runnable) l.task, tag, 3));
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fixes the tag to a constant and stores the owner in the task slot, where case 0 casts it to
     * Runnable.
     */
    public LoadingAnimationLambda(LoadingAnimationOwner loadingAnimationOwner, LoadingAnimationManager loadingAnimationManager, Aweme aweme, int i) {
        super(0);
        this.caseIndex = i;
        this.animationTag = "LoadingProgressBarAnimation";
        this.task = loadingAnimationOwner;
        this.manager = loadingAnimationManager;
        this.awemeData = aweme;
    }

    public LoadingAnimationLambda(Object obj, Object obj2, String str, Object obj3, int i) {
        super(0);
        this.caseIndex = i;
        this.task = obj;
        this.manager = obj2;
        this.animationTag = str;
        this.awemeData = obj3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return runDelayedAnimation(this);
            case 1:
                return logShareAction(this);
            case 2:
                return logCopyAction(this);
            case 3:
                return showTitleToast(this);
            // Indices outside 0–3 return null.
            default:
                return null;
        }
    }
}
