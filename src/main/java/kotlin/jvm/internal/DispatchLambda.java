/*
 * Implements 43 single-argument functions behind one Function1 type, and invoke switches on the
 * type index to run a static body for that index. The bodies fall into a few groups. Some
 * configure a beat RuleFactory.Builder with a description and an exit duration. Some report or log
 * a Throwable. Some return a changed copy of a GeneralNoticeContentState or FeedParams, or read a
 * field from a StateHolder2. The rest call services, such as the mini app manager, a DSP service
 * or a message center. getCached keeps one shared instance per index in a lock-free array, and the
 * show and sync rules use it to fetch the exit-immediately bodies at indexes 4 and 5. Most bodies
 * pass the argument through CheckNpeV2.throwNpe1 before using it, while the DSP and message-center
 * bodies skip their work when the argument is null.
 */
package kotlin.jvm.internal;

import common.FrequencyConfig;
import common.FrequencyValue;
import common.EventReporter13;
import common.ErrorReporter7;
import common.ReportLevel;
import common.ErrorCode;
import common.UpdateStatus;
import common.UpdateStage;
import common.LoadState5;
import common.FeedParams;
import common.StateHolder2;
import common.ReportConfig;
import common.PreloadCallback2;

import android.view.View;

import bytekn.foundation.io.file.FileManager;

import com.bytedance.ies.beat.api.BeatTimeUnit;
import com.bytedance.ies.beat.api.ExitContinuation;
import com.bytedance.ies.beat.core.ExitBuilder;
import com.bytedance.ies.beat.core.RuleFactory;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.ott.cast.entity.utils.AndroidUtils;
import com.ss.android.agilelogger.utils.StackTraceUtils;
import com.ss.android.ugc.aweme.contact.synccontactnames.model.SyncContactFriendNamesShowBeat;
import com.ss.android.ugc.aweme.contact.synccontactnames.model.SyncContactFriendNamesSyncBeat;
import com.ss.android.ugc.aweme.miniapp.entrance.MiniAppAnrOpt;
import com.ss.android.ugc.aweme.miniapp_api.services.InitType;
import com.ss.android.ugc.aweme.miniapp_api.services.MiniAppServiceManager;
import com.ss.android.ugc.aweme.notification.general.view.rips.state.GeneralNoticeContentState;
import com.ss.android.ugc.aweme.optimize.dsp.base.api.IDspService;
import com.ss.android.ugc.aweme.search.api.components.tool.SearchALog;
import com.ss.android.ugc.aweme.services.IExternalService;
import com.ss.android.ugc.aweme.services.external.ILegacyService;
import com.ss.android.ugc.aweme.services.external.legacy.ILegacyEffectSDKService;
import com.ss.android.ugc.aweme.services.external.legacy.IMessageCenter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.effectmanager.effect.model.RemoteAssetModel;
import com.ss.android.ugc.tools.view.base.VerticalViewTransition;

import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Several single-argument lambdas merged into one class; {@code type} selects which body runs.
 */
public class DispatchLambda extends Lambda implements Function1 {
    /**
     * Holds one slot per index, sized to match cases 0 through 42 in invoke. Slots start null and
     * are filled on first use by getCached. Passing getCached an index outside 0–42 makes
     * AtomicReferenceArray throw IndexOutOfBoundsException rather than return null.
     */
    public static final AtomicReferenceArray cache = new AtomicReferenceArray(43);

    /**
     * Chooses the body that invoke runs. The constructor does not range-check it, so an instance
     * built directly with a value outside 0–42 exists but its invoke returns null.
     */
    public final int type;

    public DispatchLambda(int type) {
        // Passes an arity of 1 to the Kotlin Lambda base, matching the single argument that
        // Function1.invoke takes.
        super(1);
        this.type = type;
    }

    // Lazily creates one shared instance per lambda type.
    public static DispatchLambda getCached(int type) {
        DispatchLambda cached = (DispatchLambda) DispatchLambda.cache.get(type);
        if (cached == null) {
            // compareAndSet installs the new instance only if the slot is still null, so
            // concurrent callers cannot overwrite one another. If two threads both see null for
            // index 4, both construct an instance but only one CAS succeeds, and the loser's
            // object is simply dropped.
            DispatchLambda.cache.compareAndSet(type, null, new DispatchLambda(type));
            // Re-reading after the CAS, instead of returning the instance just built, makes every
            // caller get the winner. All callers therefore share the same object per index.
            cached = (DispatchLambda) DispatchLambda.cache.get(type);
        }
        return cached;
    }

    @Override
    public final Object invoke(Object dflt) {
        // self is handed to every body to keep one signature, although none of the bodies below
        // read it.
        DispatchLambda self = this;
        switch (type) {
            case 0:
                // Cases 0 and 1 run identical code, and so do several later pairs, such as 4 and
                // 5, 15 and 17, 31 and 40, and 32 and 33. Each index still has its own cached
                // instance.
                return remoteAssetKey(self, dflt);
            case 1:
                return remoteAssetKeySecond(self, dflt);
            case 2:
                return showBeatRule(self, dflt);
            case 3:
                return syncBeatRule(self, dflt);
            case 4:
                return exitImmediately(self, dflt);
            case 5:
                return exitImmediatelySecond(self, dflt);
            case 6:
                return reportUpdateFailure(self, dflt);
            case 7:
                return consecutiveShowRule(self, dflt);
            case 8:
                return showIntervalRule(self, dflt);
            case 9:
                return captureIntervalRule(self, dflt);
            case 10:
                return dailyCaptureLimitRule(self, dflt);
            case 11:
                return reportIntervalRule(self, dflt);
            case 12:
                return dailyReportLimitRule(self, dflt);
            case 13:
                return preloadBlockedMiniApp(self, dflt);
            case 14:
                return selectP(self, dflt);
            case 15:
                return selectN(self, dflt);
            case 16:
                return selectPSecond(self, dflt);
            case 17:
                return selectNSecond(self, dflt);
            case 18:
                return clearState(self, dflt);
            case 19:
                return resetLoadState(self, dflt);
            case 20:
                return setFlag(self, dflt);
            case 21:
                return netErrorState(self, dflt);
            case 22:
                return clearStateSecond(self, dflt);
            case 23:
                return loadMoreErrorState(self, dflt);
            case 24:
                return loadErrorState(self, dflt);
            case 25:
                return unregisterDsp(self, dflt);
            case 26:
                return noOp(self, dflt);
            case 27:
                return verticalTransition(self, dflt);
            case 28:
                return removeFile(self, dflt);
            case 29:
                return reportEvent(self, dflt);
            case 30:
                return statusName(self, dflt);
            case 31:
                return initMessageCenter(self, dflt);
            case 32:
                return resetFeedParams(self, dflt);
            case 33:
                return resetFeedParamsSecond(self, dflt);
            case 34:
                return feedParamsWithSecondFlag(self, dflt);
            case 35:
                return logSearchInterceptorError(self, dflt);
            case 36:
                return resetLoadStateSecond(self, dflt);
            case 37:
                return loadEmptyState(self, dflt);
            case 38:
                return loadMoreLoadingState(self, dflt);
            case 39:
                return stageName(self, dflt);
            case 40:
                return initMessageCenterSecond(self, dflt);
            case 41:
                return logAiRouterInterceptorError(self, dflt);
            case 42:
                return logOriginalPageRouterInterceptorError(self, dflt);
            default:
                // Any index outside 0–42 falls through here and yields null instead of throwing.
                return null;
        }
    }

    public static final Object remoteAssetKey(DispatchLambda self, Object it) {
        RemoteAssetModel model = (RemoteAssetModel) it;
        CheckNpeV2.throwNpe1(model, 0);
        StringBuilder sb = StringBuilderCache.get();
        // Builds an "id-name" key from the model, for example id 12 and name "hat" give "12-hat".
        // The builder is taken from StringBuilderCache, and whatever release returns is the
        // function's result.
        sb.append(model.getId());
        sb.append('-');
        sb.append(model.getName());
        return StringBuilderCache.release(sb);
    }

    public static final Object remoteAssetKeySecond(DispatchLambda self, Object it) {
        RemoteAssetModel model = (RemoteAssetModel) it;
        CheckNpeV2.throwNpe1(model, 0);
        StringBuilder sb = StringBuilderCache.get();
        sb.append(model.getId());
        sb.append('-');
        sb.append(model.getName());
        return StringBuilderCache.release(sb);
    }

    public static final Object showBeatRule(DispatchLambda self, Object it) {
        RuleFactory.Builder builder = (RuleFactory.Builder) it;
        CheckNpeV2.throwNpe1(builder, 0);
        // Sets the exit to SyncContactFriendNamesShowBeat.exitDays days; multiplying by 1 leaves
        // the value unchanged.
        builder.setExit(new ExitContinuation.Duration(1 * SyncContactFriendNamesShowBeat.exitDays, BeatTimeUnit.DAYS));
        // Hands the shared index-4 instance to exitAdvanced, which marks its ExitBuilder to exit
        // immediately. Because of getCached, repeated builds reuse that one object.
        builder.exitAdvanced((DispatchLambda) getCached(4));
        return Unit.INSTANCE;
    }

    public static final Object syncBeatRule(DispatchLambda self, Object it) {
        RuleFactory.Builder builder = (RuleFactory.Builder) it;
        CheckNpeV2.throwNpe1(builder, 0);
        // Same shape as the show rule, but it reads the sync beat's exitDays and uses the index-5
        // instance for the advanced exit.
        builder.setExit(new ExitContinuation.Duration(1 * SyncContactFriendNamesSyncBeat.exitDays, BeatTimeUnit.DAYS));
        builder.exitAdvanced((DispatchLambda) getCached(5));
        return Unit.INSTANCE;
    }

    public static final Object exitImmediately(DispatchLambda self, Object it) {
        ExitBuilder builder = (ExitBuilder) it;
        CheckNpeV2.throwNpe1(builder, 0);
        // Only flips the immediate-exit flag on the builder passed in. Unit is returned because a
        // Function1 must yield a value.
        builder.setExitImmediately(true);
        return Unit.INSTANCE;
    }

    public static final Object exitImmediatelySecond(DispatchLambda self, Object it) {
        ExitBuilder builder = (ExitBuilder) it;
        CheckNpeV2.throwNpe1(builder, 0);
        builder.setExitImmediately(true);
        return Unit.INSTANCE;
    }

    public static final Object reportUpdateFailure(DispatchLambda self, Object it) {
        Throwable t = (Throwable) it;
        CheckNpeV2.throwNpe1(t, 0);
        // Reports at ERROR level under JAVA_UPDATE_FAILED, with the throwable's stack rendered as
        // text by AndroidUtils.
        ErrorReporter7.report(ReportLevel.ERROR, ErrorCode.JAVA_UPDATE_FAILED, AndroidUtils.INSTANCE.getThrowableStack(t));
        return Unit.INSTANCE;
    }

    public static final Object consecutiveShowRule(DispatchLambda self, Object it) {
        RuleFactory.Builder builder = (RuleFactory.Builder) it;
        CheckNpeV2.throwNpe1(builder, 0);
        builder.setDescription("连续显示7次退场5天");
        // Starts from the built-in default and replaces it only when FrequencyConfig.isEnabled()
        // is true. For example, if the default gives 5 and the enabled settings give 3, the exit
        // lasts 3 days; with settings disabled it stays 5.
        int dvalue = FrequencyConfig.DEFAULT.getExitDays();
        if (FrequencyConfig.isEnabled()) {
            // The settings value is cast to FrequencyValue, so settings must hold that type
            // whenever the config is enabled.
            dvalue = ((FrequencyValue) FrequencyConfig.settings.getValue()).getExitDays();
        }
        builder.setExit(new ExitContinuation.Duration(dvalue, BeatTimeUnit.DAYS));
        return Unit.INSTANCE;
    }

    public static final Object showIntervalRule(DispatchLambda self, Object it) {
        RuleFactory.Builder builder = (RuleFactory.Builder) it;
        CheckNpeV2.throwNpe1(builder, 0);
        builder.setDescription("n小时最多显示1次");
        // Uses the same default-then-override pattern as the consecutive-show rule, but reads
        // interval hours and sets an HOURS duration.
        int dvalue = FrequencyConfig.DEFAULT.getIntervalHours();
        if (FrequencyConfig.isEnabled()) {
            dvalue = ((FrequencyValue) FrequencyConfig.settings.getValue()).getIntervalHours();
        }
        builder.setExit(new ExitContinuation.Duration(dvalue, BeatTimeUnit.HOURS));
        return Unit.INSTANCE;
    }

    public static final Object captureIntervalRule(DispatchLambda self, Object it) {
        RuleFactory.Builder builder = (RuleFactory.Builder) it;
        CheckNpeV2.throwNpe1(builder, 0);
        builder.setDescription("每次捕获时间间隔");
        // The capture interval is read from the ReportConfig singleton each time the rule is
        // built, so a later config change affects only rules built afterwards.
        builder.setExit(new ExitContinuation.Duration(ReportConfig.getInstance().getCaptureIntervalSeconds(), BeatTimeUnit.SECONDS));
        return Unit.INSTANCE;
    }

    public static final Object dailyCaptureLimitRule(DispatchLambda self, Object it) {
        RuleFactory.Builder builder = (RuleFactory.Builder) it;
        CheckNpeV2.throwNpe1(builder, 0);
        builder.setDescription("一天捕获限制次数");
        // Uses a fixed one-day window that does not depend on any config.
        builder.setExit(new ExitContinuation.Duration(1L, BeatTimeUnit.DAYS));
        return Unit.INSTANCE;
    }

    public static final Object reportIntervalRule(DispatchLambda self, Object it) {
        RuleFactory.Builder builder = (RuleFactory.Builder) it;
        CheckNpeV2.throwNpe1(builder, 0);
        builder.setDescription("每次上报时间间隔");
        // Mirrors the capture-interval rule, but takes the report interval in seconds.
        builder.setExit(new ExitContinuation.Duration(ReportConfig.getInstance().getReportIntervalSeconds(), BeatTimeUnit.SECONDS));
        return Unit.INSTANCE;
    }

    public static final Object dailyReportLimitRule(DispatchLambda self, Object it) {
        RuleFactory.Builder builder = (RuleFactory.Builder) it;
        CheckNpeV2.throwNpe1(builder, 0);
        builder.setDescription("一天上报限制次数");
        // Uses a fixed one-day window, like the daily capture limit.
        builder.setExit(new ExitContinuation.Duration(1L, BeatTimeUnit.DAYS));
        return Unit.INSTANCE;
    }

    // Replays a mini app call that was held back, choosing the call by which entity fields are set.
    public static final Object preloadBlockedMiniApp(DispatchLambda self, Object it) {
        MiniAppAnrOpt.BlockMiniGamePreloadEntity entity = (MiniAppAnrOpt.BlockMiniGamePreloadEntity) it;
        CheckNpeV2.throwNpe1(entity, 0);
        // Checks the fields in a fixed order and acts on only the first non-empty one: initSource,
        // then preloadSource, then schema, then schemaList, then the appId fallback. For example,
        // an empty initSource, a null preloadSource and a schema "x" lead to preloadMiniApp("x")
        // only.
        if (entity.initSource == null || entity.initSource.length() <= 0) {
            // Only a non-empty preloadSource takes this branch; a null or empty one falls through.
            if (entity.preloadSource != null && entity.preloadSource.length() > 0) {
                // Preloads the app process for the entity's appType from the given source.
                MiniAppServiceManager.Companion.getInstance().preloadAppProcess(entity.appType, entity.preloadSource);
                StringBuilder sb = StringBuilderCache.get();
                sb.append("remove after call preloadAppProcess from: ");
                sb.append(entity.preloadSource);
                // The log text is built and released, but its result is discarded, so nothing is
                // written from it here.
                StringBuilderCache.release(sb);
            } else if ((entity.schema == null || entity.schema.length() <= 0 ? 0 : 1) != 0) {
                MiniAppServiceManager.Companion.getInstance().preloadMiniApp(entity.schema, null);
                StringBuilder sb2 = StringBuilderCache.get();
                sb2.append("remove after call preloadMiniApp schema: ");
                sb2.append(entity.schema);
                StringBuilderCache.release(sb2);
            } else if (entity.schemaList != null && !entity.schemaList.isEmpty()) {
                // Passes null in the first slot and the whole schemaList in the second, preloading
                // every listed schema in one call.
                MiniAppServiceManager.Companion.getInstance().preloadMiniApps(null, entity.schemaList);
                StringBuilder sb3 = StringBuilderCache.get();
                sb3.append("remove after call preloadMiniApp schema: ");
                sb3.append(entity.schemaList);
                StringBuilderCache.release(sb3);
            } else {
                MiniAppServiceManager manager = MiniAppServiceManager.Companion.getInstance();
                String appId = entity.appId;
                int appType = entity.appType;
                Map<String, String> extra = entity.extra;
                // In the fallback, the preload is scheduled only when shouldBlockPreload returns
                // false for this appType, appId and extra. When it returns true, nothing runs,
                // though the log text below is still built.
                if (!MiniAppAnrOpt.shouldBlockPreload(appType, appId, extra)) {
                    // PreloadCallback2 captures extra, the manager, appId and appType so that the
                    // scheduled task can act later.
                    manager.taskScheduler.schedule(2, new PreloadCallback2(extra, manager, appId, appType));
                }
                StringBuilder sb4 = StringBuilderCache.get();
                sb4.append("remove after call preloadMiniApp appId: ");
                sb4.append(entity.appId);
                sb4.append(" appType: ");
                sb4.append(entity.appType);
                sb4.append(" extra: ");
                sb4.append(entity.extra);
                StringBuilderCache.release(sb4);
            }
        } else {
            // Initialises the mini app as InitType.MINI_GAME from initSource, and this branch wins
            // over every preload branch.
            MiniAppServiceManager.Companion.getInstance().initMiniApp(InitType.MINI_GAME, entity.initSource);
            StringBuilder sb5 = StringBuilderCache.get();
            sb5.append("remove after call initMiniApp from: ");
            sb5.append(entity.initSource);
            StringBuilderCache.release(sb5);
        }
        // Returns TRUE whichever branch ran, including the fallback where the preload was blocked.
        return Boolean.TRUE;
    }

    public static final Object selectP(DispatchLambda self, Object it) {
        StateHolder2 state = (StateHolder2) it;
        // No null check is made here, so a null state throws NullPointerException when the field
        // is read.
        return state.p;
    }

    public static final Object selectN(DispatchLambda self, Object it) {
        StateHolder2 state = (StateHolder2) it;
        return state.n;
    }

    public static final Object selectPSecond(DispatchLambda self, Object it) {
        StateHolder2 state = (StateHolder2) it;
        return state.p;
    }

    public static final Object selectNSecond(DispatchLambda self, Object it) {
        StateHolder2 state = (StateHolder2) it;
        return state.n;
    }

    public static final Object clearState(DispatchLambda self, Object it) {
        GeneralNoticeContentState state = (GeneralNoticeContentState) it;
        CheckNpeV2.throwNpe1(state, 0);
        // clearState and clearStateSecond are identical. They differ from setFlag only in the
        // seventh argument (false against true) and in the trailing int, which is passed straight
        // to copy.
        return GeneralNoticeContentState.copy(state, null, null, null, null, null, null, false, null, null, 479);
    }

    public static final Object resetLoadState(DispatchLambda self, Object it) {
        GeneralNoticeContentState state = (GeneralNoticeContentState) it;
        CheckNpeV2.throwNpe1(state, 0);
        // This and the other load-state updates (NET_ERROR, ShowLoadMoreError, ShowLoadError,
        // LOAD_EMPTY and ShowLoadMoreLoading) pass the same trailing 510 and differ only in the
        // LoadState5 given second. Each returns a new state object.
        return GeneralNoticeContentState.copy(state, LoadState5.RESET, null, null, null, null, null, false, null, null, 510);
    }

    public static final Object setFlag(DispatchLambda self, Object it) {
        GeneralNoticeContentState state = (GeneralNoticeContentState) it;
        CheckNpeV2.throwNpe1(state, 0);
        return GeneralNoticeContentState.copy(state, null, null, null, null, null, null, true, null, null, 447);
    }

    public static final Object netErrorState(DispatchLambda self, Object it) {
        GeneralNoticeContentState state = (GeneralNoticeContentState) it;
        CheckNpeV2.throwNpe1(state, 0);
        return GeneralNoticeContentState.copy(state, LoadState5.NET_ERROR, null, null, null, null, null, false, null, null, 510);
    }

    public static final Object clearStateSecond(DispatchLambda self, Object it) {
        GeneralNoticeContentState state = (GeneralNoticeContentState) it;
        CheckNpeV2.throwNpe1(state, 0);
        return GeneralNoticeContentState.copy(state, null, null, null, null, null, null, false, null, null, 479);
    }

    public static final Object loadMoreErrorState(DispatchLambda self, Object it) {
        GeneralNoticeContentState state = (GeneralNoticeContentState) it;
        CheckNpeV2.throwNpe1(state, 0);
        return GeneralNoticeContentState.copy(state, LoadState5.ShowLoadMoreError, null, null, null, null, null, false, null, null, 510);
    }

    public static final Object loadErrorState(DispatchLambda self, Object it) {
        GeneralNoticeContentState state = (GeneralNoticeContentState) it;
        CheckNpeV2.throwNpe1(state, 0);
        return GeneralNoticeContentState.copy(state, LoadState5.ShowLoadError, null, null, null, null, null, false, null, null, 510);
    }

    public static final Object unregisterDsp(DispatchLambda self, Object it) {
        IDspService iDspService = (IDspService) it;
        // A null service is skipped silently and Unit is still returned.
        if (iDspService != null) {
            iDspService.onUnRegister();
        }
        return Unit.INSTANCE;
    }

    public static final Object noOp(DispatchLambda self, Object it) {
        // The argument is only checked; nothing else is done with it.
        CheckNpeV2.throwNpe1(it, 0);
        return Unit.INSTANCE;
    }

    public static final Object verticalTransition(DispatchLambda self, Object it) {
        View view = (View) it;
        CheckNpeV2.throwNpe1(view, 0);
        // Creates a fresh VerticalViewTransition around the view on every call, with all other
        // constructor arguments fixed.
        return new VerticalViewTransition(view, 0L, 0L, null, 14, null);
    }

    public static final Object removeFile(DispatchLambda self, Object it) {
        String file = (String) it;
        CheckNpeV2.throwNpe1(file, 0);
        // Returns whatever FileManager.remove yields for the path, without interpreting it.
        return FileManager.INSTANCE.remove(file);
    }

    public static final Object reportEvent(DispatchLambda self, Object it) {
        EventReporter13 reporter = (EventReporter13) it;
        CheckNpeV2.throwNpe1(reporter, 0);
        // Only triggers the reporter's own report method and adds no data.
        reporter.report();
        return Unit.INSTANCE;
    }

    public static final Object statusName(DispatchLambda self, Object it) {
        UpdateStatus status = (UpdateStatus) it;
        CheckNpeV2.throwNpe1(status, 0);
        // Lowercases the enum constant's name; for example, a constant named ABC_DEF yields
        // "abc_def".
        String name = status.kind.name();
        // A fixed English locale keeps the lowercasing independent of the device locale, where
        // rules such as Turkish casing of "I" would otherwise change the result.
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "");
        String lowerCase = name.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "");
        return lowerCase;
    }

    public static final Object initMessageCenter(DispatchLambda self, Object it) {
        IExternalService iExternalService = (IExternalService) it;
        if (iExternalService != null) {
            // Every link in the chain is null-checked, so a null at any step ends the walk and
            // init is not called. Unit is returned either way.
            ILegacyService legacyService = iExternalService.legacyService();
            if (legacyService != null) {
                ILegacyEffectSDKService legacyEffectSDKService = legacyService.legacyEffectSDKService();
                if (legacyEffectSDKService != null) {
                    IMessageCenter messageCenter = legacyEffectSDKService.messageCenter();
                    if (messageCenter != null) {
                        messageCenter.init();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object resetFeedParams(DispatchLambda self, Object it) {
        FeedParams params = (FeedParams) it;
        CheckNpeV2.throwNpe1(params, 0);
        // resetFeedParams and resetFeedParamsSecond are identical. feedParamsWithSecondFlag
        // differs only by passing true as the second boolean, and all three pass the same trailing
        // 125 to copy.
        return FeedParams.copy(params, false, false, false, 125);
    }

    public static final Object resetFeedParamsSecond(DispatchLambda self, Object it) {
        FeedParams params = (FeedParams) it;
        CheckNpeV2.throwNpe1(params, 0);
        return FeedParams.copy(params, false, false, false, 125);
    }

    public static final Object feedParamsWithSecondFlag(DispatchLambda self, Object it) {
        FeedParams params = (FeedParams) it;
        CheckNpeV2.throwNpe1(params, 0);
        return FeedParams.copy(params, false, true, false, 125);
    }

    public static final Object logSearchInterceptorError(DispatchLambda self, Object it) {
        Throwable t = (Throwable) it;
        CheckNpeV2.throwNpe1(t, 0);
        // Logs the full stack trace under the "SearchInterceptor" tag. The two router-interceptor
        // bodies below do the same with their own tags.
        SearchALog.e("SearchInterceptor", StackTraceUtils.getStackTraceString(t));
        return Unit.INSTANCE;
    }

    public static final Object resetLoadStateSecond(DispatchLambda self, Object it) {
        GeneralNoticeContentState state = (GeneralNoticeContentState) it;
        CheckNpeV2.throwNpe1(state, 0);
        // Same as resetLoadState at index 19: it copies the state with LoadState5.RESET.
        return GeneralNoticeContentState.copy(state, LoadState5.RESET, null, null, null, null, null, false, null, null, 510);
    }

    public static final Object loadEmptyState(DispatchLambda self, Object it) {
        GeneralNoticeContentState state = (GeneralNoticeContentState) it;
        CheckNpeV2.throwNpe1(state, 0);
        return GeneralNoticeContentState.copy(state, LoadState5.LOAD_EMPTY, null, null, null, null, null, false, null, null, 510);
    }

    public static final Object loadMoreLoadingState(DispatchLambda self, Object it) {
        GeneralNoticeContentState state = (GeneralNoticeContentState) it;
        CheckNpeV2.throwNpe1(state, 0);
        return GeneralNoticeContentState.copy(state, LoadState5.ShowLoadMoreLoading, null, null, null, null, null, false, null, null, 510);
    }

    public static final Object stageName(DispatchLambda self, Object it) {
        UpdateStage stage = (UpdateStage) it;
        CheckNpeV2.throwNpe1(stage, 0);
        // Works like statusName, but takes the kind from an UpdateStage.
        String name = stage.kind.name();
        Locale locale = Locale.ENGLISH;
        Intrinsics.checkNotNullExpressionValue(locale, "");
        String lowerCase = name.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "");
        return lowerCase;
    }

    public static final Object initMessageCenterSecond(DispatchLambda self, Object it) {
        IExternalService iExternalService = (IExternalService) it;
        // Runs the same null-guarded chain as initMessageCenter and ends in messageCenter.init()
        // when every link is present.
        if (iExternalService != null) {
            ILegacyService legacyService = iExternalService.legacyService();
            if (legacyService != null) {
                ILegacyEffectSDKService legacyEffectSDKService = legacyService.legacyEffectSDKService();
                if (legacyEffectSDKService != null) {
                    IMessageCenter messageCenter = legacyEffectSDKService.messageCenter();
                    if (messageCenter != null) {
                        messageCenter.init();
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object logAiRouterInterceptorError(DispatchLambda self, Object it) {
        Throwable t = (Throwable) it;
        CheckNpeV2.throwNpe1(t, 0);
        // Uses the "SearchAiRouterInterceptor" tag so these errors can be told apart from the
        // other interceptors in the search log.
        SearchALog.e("SearchAiRouterInterceptor", StackTraceUtils.getStackTraceString(t));
        return Unit.INSTANCE;
    }

    public static final Object logOriginalPageRouterInterceptorError(DispatchLambda self, Object it) {
        Throwable t = (Throwable) it;
        CheckNpeV2.throwNpe1(t, 0);
        // Uses the "SearchOriginalPageRouterInterceptor" tag; the body is otherwise the same as
        // the two other search error loggers.
        SearchALog.e("SearchOriginalPageRouterInterceptor", StackTraceUtils.getStackTraceString(t));
        return Unit.INSTANCE;
    }
}
