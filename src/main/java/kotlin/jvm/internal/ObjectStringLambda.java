/*
 * Packs twenty-four small no-argument callbacks into one Function0. Each instance carries an
 * object, a string and a case index fixed at construction, and invoke() dispatches on the index to
 * one static case method that reads those two fields. The cases cover unrelated work: strategy
 * records in a key-value store, music-title and progress animation control, view text binding,
 * routing, saving a feed item to a protobuf file, and building log strings or a JSON snapshot.
 * Most cases return Unit.INSTANCE; message builders return the String, case 1 a Uri, case 14 a
 * JSONObject and case 7 the integer 0. No case reassigns objectArg or stringArg, so an instance
 * can be invoked repeatedly.
 */
package kotlin.jvm.internal;

import X.ConsumedTimestamp;
import X.NotConsumedTimestamp;
import X.BtnKeyUtils;
import X.GeckoLogger;
import X.AnimationSwitch;
import X.AnimationTasks;
import X.MusicTitleAnimator;
import X.MusicTitleRunnable;
import X.AnimationTiming;
import X.AwemeSetCache;
import X.OfflineReporter;
import X.LogTag;
import X.StrategyLogger;
import X.BtnStrategyStore;
import X.ContentViewHolder;
import X.BaseViewHolder;
import X.DisplayFlags;
import X.AltDisplayFlags;
import X.TitleHolder;
import X.ViewUtils2;
import X.AppLogger4;
import X.PageProp;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bytedance.dux.toast.DuxToast;
import com.bytedance.dux.tools.ViewExtensionsKt;
import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.xbridge.XReadableMap;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.aweme.base.ui.TagLayout;
import com.ss.android.ugc.aweme.detail.ultra.component.extra.PerfComponent;
import com.ss.android.ugc.aweme.feed.bottombtn.framework.strategy.FeedBottomBtnStrategy;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedBottomProgressPresenter;
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedMusicTitlePresenter;
import com.ss.android.ugc.aweme.feed.widget.LineProgressBar;
import com.ss.android.ugc.aweme.feed.widget.MarqueeView;
import com.ss.android.ugc.aweme.promotion.campaign.router.SnackBarRoute;
import com.ss.android.ugc.aweme.utils.ActivityStack;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ObjectStringLambda extends Lambda implements Function0 {
    /**
     * Selects which invokeCaseN runs; it is fixed once set, so one instance always performs the
     * same action.
     */
    public final int caseIndex;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return invokeCase0(this);
            case 1:
                return invokeCase1(this);
            case 2:
                return invokeCase2(this);
            case 3:
                return invokeCase3(this);
            case 4:
                return invokeCase4(this);
            case 5:
                return invokeCase5(this);
            case 6:
                return invokeCase6(this);
            case 7:
                return invokeCase7(this);
            case 8:
                return invokeCase8(this);
            case 9:
                return invokeCase9(this);
            case 10:
                return invokeCase10(this);
            case 11:
                return invokeCase11(this);
            case 12:
                return invokeCase12(this);
            case 13:
                return invokeCase13(this);
            case 14:
                return invokeCase14(this);
            case 15:
                return invokeCase15(this);
            case 16:
                return invokeCase16(this);
            case 17:
                return invokeCase17(this);
            case 18:
                return invokeCase18(this);
            case 19:
                return invokeCase19(this);
            case 20:
                return invokeCase20(this);
            case 21:
                return invokeCase21(this);
            case 22:
                return invokeCase22(this);
            case 23:
                return invokeCase23(this);
            // An index outside 0..23 does nothing and yields null instead of throwing.
            default:
                return null;
        }
    }

    /**
     * Stores the context as objectArg and fixes stringArg to a constant literal; this pairing fits
     * case 17, which shows stringArg as a toast on objectArg cast to Context.
     */
    public ObjectStringLambda(Context context, int i) {
        // Arity 0 tells Lambda this is a no-argument function, matching Function0.
        super(0);
        this.caseIndex = i;
        this.objectArg = context;
        this.stringArg = "\u7f51\u7edc\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u5c1d\u8bd5";
    }

    /**
     * Whatever i is, the presenter becomes objectArg and str becomes stringArg; cases 4 and 7 cast
     * objectArg back to FeedMusicTitlePresenter.
     */
    public ObjectStringLambda(FeedMusicTitlePresenter presenter, String str, int i) {
        super(0);
        this.caseIndex = i;
        if (4 - i != 0) {
            this.stringArg = str;
            this.objectArg = presenter;
        } else {
            this.objectArg = presenter;
            this.stringArg = str;
        }
    }

    /**
     * No type is checked here; the case chosen by i casts objectArg to its own expected type, so a
     * mismatched pairing fails with ClassCastException only when invoked.
     */
    public ObjectStringLambda(Object obj, String str, int i) {
        super(0);
        this.caseIndex = i;
        this.stringArg = str;
        this.objectArg = obj;
    }

    public String stringArg;
    public Object objectArg;

    /**
     * Logs "<stringArg>, recordConsumed" under the strategy tag, then erases both the per-button
     * key derived from stringArg and the shared general key from the strategy's keva store.
     */
    public static final Object invokeCase20(ObjectStringLambda objectStringLambda) {
        StrategyLogger.log(LogTag.STRATEGY, StringBuilderCache.release(StringBuilderCache.get().append(objectStringLambda.stringArg).append(", recordConsumed")));
        BtnStrategyStore btnStrategyStore = ((FeedBottomBtnStrategy) objectStringLambda.objectArg).btnStrategyStore;
        String str = objectStringLambda.stringArg;
        // getClass() throws NullPointerException if the strategy has no store, before any key is
        // touched.
        btnStrategyStore.getClass();

        CheckNpeV2.throwNpe1(str, 0);
        CheckNpeV2.throwNpe2(btnStrategyStore.keva, str, 0, 0);
        btnStrategyStore.keva.erase(BtnKeyUtils.keyOf(str));

        btnStrategyStore.keva.erase("btn_not_consumed_general");
        return Unit.INSTANCE;
    }

    /**
     * Logs "<stringArg>, recordNotConsumed", then writes timestamp records into the strategy's
     * keva store under the per-button key and the shared general key.
     */
    public static final Object invokeCase21(ObjectStringLambda objectStringLambda) {
        StrategyLogger.log(LogTag.STRATEGY, StringBuilderCache.release(StringBuilderCache.get().append(objectStringLambda.stringArg).append(", recordNotConsumed")));
        BtnStrategyStore btnStrategyStore = ((FeedBottomBtnStrategy) objectStringLambda.objectArg).btnStrategyStore;

        String str = objectStringLambda.stringArg;
        btnStrategyStore.getClass();

        CheckNpeV2.throwNpe1(str, 0);
        CheckNpeV2.throwNpe2(btnStrategyStore.keva, str, 0, 0);

        // The clock is read once so both records carry the same millisecond value.
        long currentTimeMillis = System.currentTimeMillis();
        BtnKeyUtils.update(btnStrategyStore.keva, BtnKeyUtils.keyOf(str), new ConsumedTimestamp(currentTimeMillis));

        BtnKeyUtils.update(btnStrategyStore.keva, "btn_not_consumed_general", new NotConsumedTimestamp(currentTimeMillis));
        return Unit.INSTANCE;
    }

    public static final Object invokeCase6(ObjectStringLambda objectStringLambda) {
        TagLayout tagLayout = (TagLayout) objectStringLambda.objectArg;
        // A null TagLayout is skipped silently instead of failing.
        if (tagLayout != null) {
            tagLayout.bindTag(objectStringLambda.stringArg);
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeCase19(ObjectStringLambda objectStringLambda) {
        String str = objectStringLambda.stringArg;
        // A non-null title is bound; a null title hides the holder's title view instead.
        if (str != null) {
            ((TitleHolder) objectStringLambda.objectArg).bindTitle(str);
        } else {
            ViewExtensionsKt.setVisibility(((TitleHolder) objectStringLambda.objectArg).titleView, false);
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeCase8(ObjectStringLambda objectStringLambda) {
        SnackBarRoute snackBarRoute = (SnackBarRoute) objectStringLambda.objectArg;
        // getClass() throws NullPointerException when objectArg is null, even though the route
        // object is not used further.
        snackBarRoute.getClass();
        Activity topActivity = ActivityStack.getTopActivity();
        // With no activity on the stack nothing is opened and the URL in stringArg is dropped.
        if (topActivity != null) {
            SmartRouter.buildRoute(topActivity, objectStringLambda.stringArg).open();
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeCase3(ObjectStringLambda objectStringLambda) {
        // Runs the task at once if the animation gate has started; otherwise queues it under
        // stringArg and makes sure a start is scheduled.
        if (AnimationSwitch.started) {
            ((Runnable) objectStringLambda.objectArg).run();
        } else {
            // The startScheduled flag keeps repeated calls from posting AnimationTasks more than
            // once; the delay comes from the AB setting "animation_delay_start_time".
            if (!AnimationSwitch.startScheduled) {
                AnimationSwitch.startScheduled = true;
                AnimationSwitch.handler.postDelayed(AnimationTasks.INSTANCE, ABManager.getInstance().getLongValue(true, "animation_delay_start_time", 31744, 10000));
            }
            AnimationSwitch.pendingTasks.put(objectStringLambda.stringArg, (Runnable) objectStringLambda.objectArg);
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeCase4(ObjectStringLambda objectStringLambda) {
        // Finds the marquee view by id, asserts it is present, casts it and sets the text, then
        // looks it up again and invalidates it so the new text is redrawn.
        View view = ((FeedMusicTitlePresenter) objectStringLambda.objectArg).getQuery().find(com.ss.android.ugc.lifeservices.R.id.f1t).getView();
        Intrinsics.checkNotNull(view, "");
        ((MarqueeView) view).setText(objectStringLambda.stringArg);
        ((FeedMusicTitlePresenter) objectStringLambda.objectArg).getQuery().find(com.ss.android.ugc.lifeservices.R.id.f1t).getView().invalidate();
        return Unit.INSTANCE;
    }

    public static final Object invokeCase14(ObjectStringLambda objectStringLambda) {
        Bundle bundle = (Bundle) objectStringLambda.objectArg;
        // JSONObject.put can throw the checked JSONException; it is rethrown unchanged through
        // sneakyThrow so invoke needs no throws clause.
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("page", objectStringLambda.stringArg);
            jSONObject.put("outState", bundle);
            jSONObject.put("sdk_int", Build.VERSION.SDK_INT);
            return jSONObject;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final Object invokeCase1(ObjectStringLambda objectStringLambda) {
        Aweme aweme = ((PerfComponent) objectStringLambda.objectArg).getContext().getAwemeHolder().getCurrentAweme();
        String aid;
        if (aweme == null || (aid = aweme.aid) == null) {
            aid = "";
        }
        if (TextUtils.isEmpty(aid)) {
            aid = objectStringLambda.stringArg;
        }
        Uri parse = Uri.parse(StringBuilderCache.release(StringBuilderCache.get().append("snssdk1128://aweme/detail?id=").append(aid)));
        Intrinsics.checkNotNull(parse);
        return parse;
    }

    public static final Object invokeCase10(ObjectStringLambda objectStringLambda) {
        ((ContentViewHolder) (BaseViewHolder) objectStringLambda.objectArg).contentView.setContentDescription(objectStringLambda.stringArg);
        return Unit.INSTANCE;
    }

    /**
     * The wrapped callback runs first; if it throws, the success line is never logged.
     */
    public static final Object invokeCase9(ObjectStringLambda objectStringLambda) {
        ((Function0) objectStringLambda.objectArg).invoke();
        GeckoLogger.log(StringBuilderCache.release(StringBuilderCache.get().append("download from gecko success: ").append(objectStringLambda.stringArg)));
        return Unit.INSTANCE;
    }

    public static final Object invokeCase7(ObjectStringLambda objectStringLambda) {
        String str = objectStringLambda.stringArg;
        // Branches on the string's hash code and then confirms with equals, so a different string
        // with the same hash still falls through to return 0.
        int hashCode = str.hashCode();
        if (hashCode != -2058685350) {
            if (hashCode != -1661876786) {
                if (hashCode == 307897710 && str.equals("startPlayAnimation")) {
                    ((FeedMusicTitlePresenter) objectStringLambda.objectArg).startPlayAnimation();
                    // Every path returns the boxed integer 0 rather than Unit.INSTANCE.
                    return 0;
                }
            } else if (str.equals("stopPlayAnimation")) {
                ((FeedMusicTitlePresenter) objectStringLambda.objectArg).stopPlayAnimation();
                return 0;
            }
        } else if (str.equals("pausePlayAnimation")) {
            // Pause passes the same "MusicTitleAnimation" tag twice to the animator, and only when
            // the presenter was animating clears the flag and updates the marquee view with a
            // shared QueryLambda instance.
            FeedMusicTitlePresenter feedMusicTitlePresenter = (FeedMusicTitlePresenter) objectStringLambda.objectArg;
            MusicTitleAnimator titleAnimator = feedMusicTitlePresenter.titleAnimator;
            titleAnimator.getClass();
            CheckNpeV2.throwNpe1("MusicTitleAnimation", 0);
            titleAnimator.pause("MusicTitleAnimation", "MusicTitleAnimation");
            if (feedMusicTitlePresenter.animating) {
                feedMusicTitlePresenter.animating = false;
                feedMusicTitlePresenter.getQuery().update(com.ss.android.ugc.lifeservices.R.id.f1t, (QueryLambda) QueryLambda.getInstance(67));
            }
        }
        return 0;
    }

    public static final Object invokeCase2(ObjectStringLambda objectStringLambda) {
        // Proceeds when the animation gate is disabled or has already started; otherwise the
        // animator is only marked deferred for a later start.
        if (!AnimationSwitch.isEnabled() || AnimationSwitch.started) {
            // A zero delay leaves the animator untouched; a negative one clears deferred and sets
            // the tag without posting; a positive one, say 300, also posts MusicTitleRunnable to
            // run after 300 ms.
            if (AnimationTiming.getDelay() != 0) {
                MusicTitleAnimator musicTitleAnimator = (MusicTitleAnimator) objectStringLambda.objectArg;
                musicTitleAnimator.deferred = false;
                String str = objectStringLambda.stringArg;
                // A null tag is stored as "" so the animator's tag is never null.
                if (str == null) {
                    str = "";
                }
                musicTitleAnimator.tag = str;
                if (AnimationTiming.getDelay() > 0) {
                    MusicTitleAnimator musicTitleAnimator2 = (MusicTitleAnimator) objectStringLambda.objectArg;
                    musicTitleAnimator2.handler.postDelayed(new MusicTitleRunnable(musicTitleAnimator2), AnimationTiming.getDelay());
                }
            }
        } else {
            ((MusicTitleAnimator) objectStringLambda.objectArg).deferred = true;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds a launch-lib preload failure message: the library name from stringArg, then the
     * throwable from objectArg appended as an object.
     */
    public static final Object invokeCase16(ObjectStringLambda objectStringLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("tryPreloadLastLaunchLib: ").append(objectStringLambda.stringArg).append(" -> error !!!!!!  \n ").append((Throwable) objectStringLambda.objectArg));
    }

    /**
     * Same shape as case 16 for config-lib preload failures, with one space fewer before the line
     * break.
     */
    public static final Object invokeCase15(ObjectStringLambda objectStringLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("tryPreloadConfigLib: ").append(objectStringLambda.stringArg).append(" -> error !!!!!! \n ").append((Throwable) objectStringLambda.objectArg));
    }

    /**
     * Appends the page prop on a second line after stringArg; case 12 is identical except for a
     * trailing newline.
     */
    public static final Object invokeCase11(ObjectStringLambda objectStringLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append(objectStringLambda.stringArg).append('\n').append("prop: ").append((PageProp) objectStringLambda.objectArg));
    }

    public static final Object invokeCase12(ObjectStringLambda objectStringLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append(objectStringLambda.stringArg).append('\n').append("prop: ").append((PageProp) objectStringLambda.objectArg).append('\n'));
    }

    /**
     * Uses Log.getStackTraceString so the message carries the whole stack trace, not just the
     * exception text.
     */
    public static final Object invokeCase13(ObjectStringLambda objectStringLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("preloadRes(").append(objectStringLambda.stringArg).append("):throw exception!:").append(Log.getStackTraceString((Throwable) objectStringLambda.objectArg)));
    }

    /**
     * Intrinsics.areEqual is null-safe, so a null command just does nothing; only the exact
     * "stopPlayAnimation" stops progress.
     */
    public static final Object invokeCase5(ObjectStringLambda objectStringLambda) {
        if (Intrinsics.areEqual(objectStringLambda.stringArg, "stopPlayAnimation")) {
            FeedBottomProgressPresenter feedBottomProgressPresenter = (FeedBottomProgressPresenter) objectStringLambda.objectArg;
            // While stopSuppressed is set the stop is skipped entirely; a missing progress bar
            // skips only the view cleanup after the helper's onStop.
            if (!feedBottomProgressPresenter.stopSuppressed) {
                feedBottomProgressPresenter.progressHelper.onStop(feedBottomProgressPresenter.getMAweme());
                LineProgressBar lineProgressBar = feedBottomProgressPresenter.progressBar;
                if (lineProgressBar != null) {
                    lineProgressBar.clearAnimation();
                    lineProgressBar.onDestroyView();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * DisplayFlags is checked first and wins if both flags are on. For stringArg "abc":
     * DisplayFlags gives "abc ", AltDisplayFlags " · abc ", neither " · abc".
     */
    public static final Object invokeCase22(ObjectStringLambda objectStringLambda) {
        if (DisplayFlags.isEnabled()) {
            ((TextView) objectStringLambda.objectArg).setText(StringBuilderCache.release(StringBuilderCache.get().append(objectStringLambda.stringArg).append(' ')));
        } else if (AltDisplayFlags.isEnabled()) {
            ((TextView) objectStringLambda.objectArg).setText(StringBuilderCache.release(StringBuilderCache.get().append(" · ").append(objectStringLambda.stringArg).append(' ')));
        } else {
            ((TextView) objectStringLambda.objectArg).setText(StringBuilderCache.release(StringBuilderCache.get().append(" · ").append(objectStringLambda.stringArg)));
        }
        return Unit.INSTANCE;
    }

    /**
     * Only the exception's message is included, so the stack trace and exception class are not
     * part of this text.
     */
    public static final Object invokeCase18(ObjectStringLambda objectStringLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("append response info error: content type = ").append(objectStringLambda.stringArg).append(", exception = ").append(((Throwable) objectStringLambda.objectArg).getMessage()));
    }

    /**
     * Formats the tracking string and the readable map into one "btm: ..., bcm: ..." line.
     */
    public static final Object invokeCase23(ObjectStringLambda objectStringLambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("btm: ").append(objectStringLambda.stringArg).append(", bcm: ").append((XReadableMap) objectStringLambda.objectArg));
    }

    public static final Object invokeCase17(ObjectStringLambda objectStringLambda) {
        // objectArg must be a Context, as the Context constructor arranges.
        DuxToast.showText((Context) objectStringLambda.objectArg, objectStringLambda.stringArg);
        return Unit.INSTANCE;
    }

    /**
     * Saves the item to <root>/<stringArg>/<aid>.pb, e.g. root "/r", stringArg "d", aid "42" gives
     * "/r/d/42.pb"; the directory is created when missing.
     */
    public static final Object invokeCase0(ObjectStringLambda objectStringLambda) {
        String release = StringBuilderCache.release(StringBuilderCache.get().append(AwemeSetCache.getRootDir()).append(File.separator).append(objectStringLambda.stringArg));
        File file = new File(release);
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            File file2 = new File(StringBuilderCache.release(StringBuilderCache.get().append(release).append(File.separator).append(((Aweme) objectStringLambda.objectArg).aid).append(".pb")));
            // An existing file is deleted and recreated, so each save starts from a new empty
            // file.
            if (!file2.exists()) {
                file2.createNewFile();
            } else {
                ViewUtils2.deleteFile(file2);
                file2.createNewFile();
            }
            FileOutputStream fileOutputStream = null;
            // Encoding failures are logged and reported, and the stream is still closed in
            // finally; the outer catch covers file creation and close errors, which are only
            // logged, and Unit is returned on every path.
            try {
                try {
                    fileOutputStream = new FileOutputStream(file2);
                    Aweme.ADAPTER.encode(fileOutputStream, (Aweme) objectStringLambda.objectArg);
                } catch (Exception e) {
                    AppLogger4.logger.error("OfflineDownloadManager", StringBuilderCache.release(StringBuilderCache.get().append("saveAweme failed: ").append(e.getMessage())), null);
                    OfflineReporter.report((Aweme) objectStringLambda.objectArg, "aweme", "saveAweme failed");
                }
            } finally {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
            return Unit.INSTANCE;
        } catch (Exception e2) {
            AppLogger4.logger.error("OfflineDownloadManager", StringBuilderCache.release(StringBuilderCache.get().append("createFile: fail, ").append(e2.getMessage())), null);
            return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as is; the declared
        // RuntimeException return lets callers write throw sneakyThrow(t) so control visibly ends
        // there.
        throw (T) thrown;
    }
}
