/*
 * One Function1 class holds three captured objects and an integer tag, and invoke dispatches on
 * the tag to one of eight static bodies. Each body reads the captures by casting them to the types
 * its caller stored. The bodies open a related video through a built schema and send a report,
 * post comment long-press panel shown and dismissed events, and resolve asset or disk audio and
 * playable sources into a callback with a fallback path. The rest log a manual resolution change,
 * fan a seek bar update out to three handlers, and acquire and prepare a play session. No body
 * writes the capture fields, so what each capture means depends only on the tag chosen at
 * construction.
 */
package kotlin.jvm.internal;

import shared.AudioResolvedSource;
import shared.HunterEvent;
import shared.HunterEventBus;
import shared.JumpReportApi;
import shared.LongPressPanelParams;
import shared.PlaySessionController;
import shared.PlaySessionProvider;
import shared.PlayableResolvedSource;
import shared.PlayableSource;
import shared.PlayerLog;
import shared.PooledPlaySessionProvider;
import shared.PrepareMonitor;
import shared.PrepareRecord;
import shared.RelatedVideoBottomBar;
import shared.RelatedVideoExtraParser;
import shared.ReportErrorConsumer;
import shared.ReportSuccessConsumer;
import shared.ResolutionEventHelper;
import shared.ResolutionNames;
import shared.ResolutionTextHelper;
import shared.SeekBarProgressUpdate;
import shared.SeekBarStyleUpdate;
import shared.SeekBarUpdate;
import shared.SeekBarVisibilityUpdate;
import shared.SessionAcquireResult;
import shared.XElementLogger;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.util.LruCache;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.bpea.cert.token.TokenCert;
import com.bytedance.bpea.entry.api.appjump.AppJumpEntry;
import com.bytedance.ies.ugc.aweme.hunter.jsbmethod.comment.longpress.OpenHunterCommentLongPressPanelMethod;
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory;
import com.bytedance.ies.xelement.api.XResourceLoadInfo;
import com.bytedance.ies.xelement.api.XResourceType;
import com.bytedance.ies.xelement.audiott.bean.PlayModel;
import com.bytedance.ies.xelement.audiott.bean.XAudioSrc;
import com.bytedance.ies.xelement.audiott.transform.ResourceLoaderTTTransformer;
import com.bytedance.ies.xelement.defaultimpl.player.impl.ResourceLoaderPlayableTransformer;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.comment.model.Comment;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.resolution.FeedManualResolutionComponent;
import com.ss.android.ugc.aweme.homepage.tetris.basebusiness.mainpagefragment.MPFProSeekBarComponent;
import com.ss.android.ugc.aweme.o.seekbar.DProSeekBar;
import com.ss.android.ugc.aweme.player.sdk.api.OnUIPlayListener;
import com.ss.android.ugc.aweme.player.sdk.model.ManualResolution;
import com.ss.android.ugc.aweme.player.sdk.psmv3.session.PlaySessionV3;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;
import com.ss.android.ugc.playerkit.model.PrepareData;
import com.ss.ugc.aweme.RelatedVideoStruct;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class ALambdaS138S0300000_18 extends Lambda implements Function1
{
    /**
     * Selects the body run by invoke; values 0 to 7 are handled and any other value makes invoke
     * return null.
     */
    public final int tag;
    /**
     * The three captures are untyped and each body casts them, so a capture of the wrong type for
     * the tag fails with ClassCastException when invoke runs, not when the object is built.
     */
    public Object capturedFirst;
    public Object capturedSecond;
    public Object capturedThird;

    /**
     * super(1) gives the Function1 an arity of one; the captures come first, second and third, and
     * the tag comes last.
     */
    public ALambdaS138S0300000_18(Object obj, Object obj1, Object obj2, int i)
    {
        super(1);
        tag = i;
        capturedFirst = obj;
        capturedSecond = obj1;
        capturedThird = obj2;
    }

    // Runs the body selected by tag
    @Override
    public final Object invoke(Object obj)
    {
        // Each case passes this so the static body can read the captures; every body returns Unit
        // except tag 7, which returns a boxed Boolean.
        switch (tag) {
        case 0:
            return openRelatedVideo(this, obj);

        case 1:
            return reportPanelShown(this, obj);

        case 2:
            return reportPanelDismissed(this, obj);

        case 3:
            return resolveAudioResource(this, obj);

        case 4:
            return resolvePlayableResource(this, obj);

        case 5:
            return onResolutionSelected(this, obj);

        case 6:
            return bindSeekBar(this, obj);

        case 7:
            return preparePlaySession(this, obj);

        default:
            return null;
        }
    }

    /**
     * Tag 0: obj must be a Number, and only the value 2 builds and opens a schema; any other value
     * just runs capturedThird as a Function0. The captures are the bottom bar, the Aweme and that
     * Function0.
     */
    public static final Object openRelatedVideo(ALambdaS138S0300000_18 capturedlambda, Object obj)
    {
        if (((Number) obj).intValue() == 2) {
            RelatedVideoBottomBar bottomBar = (RelatedVideoBottomBar) capturedlambda.capturedFirst;
            Aweme aweme = (Aweme) capturedlambda.capturedSecond;
            bottomBar.getClass();
            RelatedVideoStruct relatedVideo = aweme.relatedVideo;
            String extra;
            if (relatedVideo != null) {
                extra = relatedVideo.extra;
            } else {
                extra = null;
            }
            String albumId = null;
            String episodeId = null;
            // Album and episode ids are read only when the related video has a non-empty extra and
            // type 1; otherwise both stay null and the plain detail branch is taken.
            if (extra != null && extra.length() != 0) {
                RelatedVideoStruct relatedVideoWithExtra = aweme.relatedVideo;
                if (relatedVideoWithExtra != null && relatedVideoWithExtra.type == 1) {
                    Intrinsics.checkNotNull(relatedVideoWithExtra);
                    // For example, an extra that parses to album_id "12" and episode_id "3" sets
                    // both ids; a value that is not a String, such as a number, is ignored and
                    // leaves that id null.
                    Map<String, Object> extraParams = RelatedVideoExtraParser.parse(relatedVideoWithExtra);
                    Object album = extraParams.get("album_id");
                    if (album instanceof String) {
                        albumId = (String) album;
                    }
                    Object episode = extraParams.get("episode_id");
                    if (episode instanceof String) {
                        episodeId = (String) episode;
                    }
                }
            }
            Uri.Builder builder;
            // Both ids open the long-video detail page, anything else the plain detail page
            if (albumId != null && albumId.length() != 0 && episodeId != null && episodeId.length() != 0) {
                builder = Uri.parse("snssdk32://lvideo_detail").buildUpon();
                builder.appendQueryParameter("album_id", albumId);
                builder.appendQueryParameter("episode_id", episodeId);
            } else {
                builder = Uri.parse("snssdk32://detail").buildUpon();
                RelatedVideoStruct relatedVideoForId = aweme.relatedVideo;
                String awemeId;
                // A missing related video or a null aweme id still appends groupid, with an empty
                // value.
                if (relatedVideoForId == null || (awemeId = relatedVideoForId.awemeId) == null) {
                    awemeId = "";
                }
                builder.appendQueryParameter("groupid", awemeId);
            }
            // These parameters are appended after either branch, so both schemas carry the same
            // device id, event type, source, return and package settings.
            builder.appendQueryParameter("did", TeaAgent.getServerDeviceId());
            builder.appendQueryParameter("event_type", bottomBar.eventType);
            builder.appendQueryParameter("source", "direct_bar");
            builder.appendQueryParameter("show_back", "1");
            builder.appendQueryParameter("back_schema", "snssdk1128://");
            builder.appendQueryParameter("back_type", "0");
            builder.appendQueryParameter("skip_ad", "1");
            builder.appendQueryParameter("package_name", bottomBar.context.getPackageName());
            builder.appendQueryParameter("gd_label", "click_schema_lhft_xg_native_lv_lahuo");
            String schema = builder.build().toString();
            Intrinsics.checkNotNullExpressionValue(schema, "");
            // The jump goes through a token certificate, and a separate lambda object receives the
            // bar and the finished schema string.
            AppJumpEntry.jump(TokenCert.Companion.with("bpea-feed_related_video_bottombar_jump_xigua"), null,
                    new ALambdaS104S1100000_18(bottomBar, schema, 1));
            // The report reads its values back by parsing the schema string and looking up query
            // parameters by name; getQueryParameter gives null for any name the schema does not
            // contain.
            Uri uri = Uri.parse(schema);
            // With both observeOn and subscribeOn on the io scheduler, the request and its success
            // or error consumer run off the caller's thread, and the method returns without
            // waiting for the result.
            RetrofitFactory.getInstance(false).create("https://report.example").create(JumpReportApi.class)
                    .report("1", uri.getQueryParameter("did"), uri.getQueryParameter("did"),
                    uri.getQueryParameter("dy_gid"), uri.getQueryParameter("dy_itemid"),
                    uri.getQueryParameter("dy_itemid"), uri.getQueryParameter("xg_gid"),
                    uri.getQueryParameter("xg_uid"), uri.getQueryParameter("enter_from")).observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io()).subscribe(ReportSuccessConsumer.INSTANCE, ReportErrorConsumer.INSTANCE);
        } else {
            ((Function0) capturedlambda.capturedThird).invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 1: posts a shown event built from the comment, the panel method and the panel params;
     * obj is not read. Unlike the dismissed event, this one carries the params' business map.
     */
    public static final Object reportPanelShown(ALambdaS138S0300000_18 capturedlambda, Object obj)
    {
        String cid = ((Comment) capturedlambda.capturedFirst).getCid();
        OpenHunterCommentLongPressPanelMethod openhuntercommentlongpresspanelmethod = (OpenHunterCommentLongPressPanelMethod) capturedlambda.capturedSecond;
        LongPressPanelParams panelParams = (LongPressPanelParams) capturedlambda.capturedThird;
        // getClass forces a null check on the method instance before its static helper derives the
        // panel info from the params.
        openhuntercommentlongpresspanelmethod.getClass();
        String panelInfo = OpenHunterCommentLongPressPanelMethod._bpea_getPanelInfo(panelParams);
        Map<String, Object> businessParams = ((LongPressPanelParams) capturedlambda.capturedThird).getBusinessParams();
        Comment comment = (Comment) capturedlambda.capturedFirst;
        HunterEventBus.post(new HunterEvent("commentLongPressPanelJSBEvent", "commentLongPressPanel", null, "shown", cid, null,
                panelInfo, null, null, null, businessParams, comment, 932));
        return Unit.INSTANCE;
    }

    /**
     * Tag 2: posts the same event shape as tag 1, with state dismissed and no business params; obj
     * is not read.
     */
    public static final Object reportPanelDismissed(ALambdaS138S0300000_18 capturedlambda, Object obj)
    {
        String cid = ((Comment) capturedlambda.capturedFirst).getCid();
        OpenHunterCommentLongPressPanelMethod openhuntercommentlongpresspanelmethod = (OpenHunterCommentLongPressPanelMethod) capturedlambda.capturedSecond;
        LongPressPanelParams panelParams = (LongPressPanelParams) capturedlambda.capturedThird;
        openhuntercommentlongpresspanelmethod.getClass();
        String panelInfo = OpenHunterCommentLongPressPanelMethod._bpea_getPanelInfo(panelParams);
        Comment comment = (Comment) capturedlambda.capturedFirst;
        HunterEventBus.post(new HunterEvent("commentLongPressPanelJSBEvent", "commentLongPressPanel", null, "dismissed", cid, null,
                panelInfo, null, null, null, null, comment, 1956));
        return Unit.INSTANCE;
    }

    /**
     * Tag 3: obj is the load info for an audio source, and the captures are the transformer, the
     * XAudioSrc and an optional result callback. A null resource type, or a type other than ASSET
     * or DISK, returns without calling either the callback or loadFallback.
     */
    public static final Object resolveAudioResource(ALambdaS138S0300000_18 capturedlambda, Object obj)
    {
        XResourceLoadInfo info = (XResourceLoadInfo) obj;
        CheckNpeV2.throwNpe1(info, 0);
        XResourceType resourceType = info.getResourceType();
        if (resourceType != null) {
            switch (resourceType) {
            // An asset path is opened as a file descriptor through the transformer's context. A
            // null path, or any Throwable thrown while opening, goes to loadFallback with the same
            // three captures.
            case ASSET: {
                String s = info.getResourcePath();
                if (s == null) {
                    ResourceLoaderTTTransformer.loadFallback((ResourceLoaderTTTransformer) capturedlambda.capturedFirst,
                            (XAudioSrc) capturedlambda.capturedSecond, (Function1) capturedlambda.capturedThird);
                    break;
                }
                try {
                    AssetFileDescriptor descriptor = ((ResourceLoaderTTTransformer) capturedlambda.capturedFirst).context
                            .getAssets().openFd(s);
                    Intrinsics.checkNotNullExpressionValue(descriptor, "");
                    // The callback may be null; in that case the descriptor is opened but not
                    // passed on.
                    Function1 function1 = (Function1) capturedlambda.capturedThird;
                    if (function1 != null) {
                        String s1 = ((XAudioSrc) capturedlambda.capturedSecond).getSrc();
                        PlayModel playmodel = ((XAudioSrc) capturedlambda.capturedSecond).getPlayModel();
                        function1.invoke(new AudioResolvedSource(s1, null, null, descriptor, playmodel, 6));
                    }
                    break;
                } catch (Throwable e) {
                    ResourceLoaderTTTransformer.loadFallback((ResourceLoaderTTTransformer) capturedlambda.capturedFirst,
                            (XAudioSrc) capturedlambda.capturedSecond, (Function1) capturedlambda.capturedThird);
                    break;
                }
            }
            // A disk path is used only if the file exists when checked. The result carries the
            // path in place of a descriptor, and a missing file goes to loadFallback.
            case DISK: {
                String s = info.getResourcePath();
                if (new File(s).exists()) {
                    Function1 function11 = (Function1) capturedlambda.capturedThird;
                    if (function11 != null) {
                        String s1 = ((XAudioSrc) capturedlambda.capturedSecond).getSrc();
                        PlayModel playmodel = ((XAudioSrc) capturedlambda.capturedSecond).getPlayModel();
                        function11.invoke(new AudioResolvedSource(s1, s, null, null, playmodel, 12));
                    }
                    break;
                }
                ResourceLoaderTTTransformer.loadFallback((ResourceLoaderTTTransformer) capturedlambda.capturedFirst,
                        (XAudioSrc) capturedlambda.capturedSecond, (Function1) capturedlambda.capturedThird);
                break;
            }
            default:
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 4: the same ASSET and DISK resolution as tag 3, but for a PlayableSource. Each failure
     * except a null asset path is logged under the transformer's log tag before loadFallback, and
     * the result carries only the source string, with no play model.
     */
    public static final Object resolvePlayableResource(ALambdaS138S0300000_18 capturedlambda, Object obj)
    {
        XResourceLoadInfo info = (XResourceLoadInfo) obj;
        CheckNpeV2.throwNpe1(info, 0);
        XResourceType resourceType = info.getResourceType();
        if (resourceType != null) {
            switch (resourceType) {
            case ASSET: {
                String s = info.getResourcePath();
                if (s == null) {
                    ResourceLoaderPlayableTransformer.loadFallback((ResourceLoaderPlayableTransformer) capturedlambda.capturedFirst,
                            (PlayableSource) capturedlambda.capturedSecond, (Function1) capturedlambda.capturedThird);
                    break;
                }
                try {
                    AssetFileDescriptor descriptor = ((ResourceLoaderPlayableTransformer) capturedlambda.capturedFirst).context
                            .getAssets().openFd(s);
                    Intrinsics.checkNotNullExpressionValue(descriptor, "");
                    Function1 function1 = (Function1) capturedlambda.capturedThird;
                    if (function1 != null) {
                        function1.invoke(new PlayableResolvedSource(((PlayableSource) capturedlambda.capturedSecond).getSrc(), null, descriptor, null, 22));
                    }
                    break;
                } catch (Throwable msg) {
                    // The log line names the asset path and the exception message, then the same
                    // fallback as the null-path case runs.
                    XElementLogger.INSTANCE.error(((ResourceLoaderPlayableTransformer) capturedlambda.capturedFirst).logTag,
                            StringBuilderCache.release(StringBuilderCache.get()
                            .append("ResourceLoader::resolve::assets::openFd=").append(s)
                            .append(", msg=").append(msg.getMessage())));
                    ResourceLoaderPlayableTransformer.loadFallback((ResourceLoaderPlayableTransformer) capturedlambda.capturedFirst,
                            (PlayableSource) capturedlambda.capturedSecond, (Function1) capturedlambda.capturedThird);
                    break;
                }
            }
            case DISK: {
                String s = info.getResourcePath();
                if (new File(s).exists()) {
                    Function1 function11 = (Function1) capturedlambda.capturedThird;
                    if (function11 != null) {
                        function11.invoke(new PlayableResolvedSource(((PlayableSource) capturedlambda.capturedSecond).getSrc(), s, null, null, 28));
                    }
                    break;
                }
                // A missing disk file is logged with its path before the fallback, so this is the
                // only disk failure that leaves a trace in the log.
                XElementLogger.INSTANCE.error(((ResourceLoaderPlayableTransformer) capturedlambda.capturedFirst).logTag,
                        StringBuilderCache.release(StringBuilderCache.get()
                        .append("ResourceLoader::resolve::disk::file is not exists::file=").append(s)));
                ResourceLoaderPlayableTransformer.loadFallback((ResourceLoaderPlayableTransformer) capturedlambda.capturedFirst,
                        (PlayableSource) capturedlambda.capturedSecond, (Function1) capturedlambda.capturedThird);
                break;
            }
            default:
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 5: obj is the resolution the user picked, and a null pick does nothing. The captures are
     * the feed component, the resolution in use before the pick and the list used to build the
     * clarity set.
     */
    public static final Object onResolutionSelected(ALambdaS138S0300000_18 capturedlambda, Object obj)
    {
        ManualResolution selected = (ManualResolution) obj;
        if (selected != null) {
            FeedManualResolutionComponent component = (FeedManualResolutionComponent) capturedlambda.capturedFirst;
            ManualResolution manualresolution = (ManualResolution) capturedlambda.capturedSecond;
            List list = (List) capturedlambda.capturedThird;
            // The change is applied before the event is built; the event only records the switch
            // and does not affect it.
            component.changeResolution(manualresolution, selected);
            String s = ResolutionTextHelper.joinClarities(list);
            String s1 = ResolutionTextHelper.joinBitrates(component.getCurrentAweme());
            CheckNpeV2.throwNpe4(manualresolution, selected, s, s1, 0, 0, 0, 0);
            EventMapBuilder eventmapbuilder = EventMapBuilder.newBuilder();
            Intrinsics.checkNotNullExpressionValue(eventmapbuilder, "");
            ResolutionEventHelper.appendCommonParams(eventmapbuilder, component);
            // clarity_now uses the captured earlier resolution and clarity_click uses the pick, so
            // one event describes both sides of the switch.
            eventmapbuilder.appendParam("clarity_now", ResolutionNames.toClarity(manualresolution));
            eventmapbuilder.appendParam("clarity_click", ResolutionNames.toClarity(selected));
            // Both joined strings are wrapped in square brackets; if joinClarities returned a,b
            // the value sent would be [a,b].
            eventmapbuilder.appendParam("clarity_set", "[" + s + "]");
            eventmapbuilder.appendParam("bitrate_set", "[" + s1 + "]");
            MobClickHelper.onEventV3("clarity_select_click", eventmapbuilder.builder());
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 6: obj is the seek bar update. Its value is wrapped three times and pushed in order to a
     * progress handler built from the seek bar and component, then to style and visibility
     * handlers built from the activity. New handler objects are created on every call.
     */
    public static final Object bindSeekBar(ALambdaS138S0300000_18 capturedlambda, Object obj)
    {
        SeekBarUpdate update = (SeekBarUpdate) obj;
        CheckNpeV2.throwNpe1(update, 0);
        ALambdaS210S0200000_18 progressHandler = new ALambdaS210S0200000_18((DProSeekBar) capturedlambda.capturedFirst,
                (MPFProSeekBarComponent) capturedlambda.capturedSecond, 21);
        update.getClass();
        CheckNpeV2.throwNpe1(progressHandler, 0);
        progressHandler.invoke(new SeekBarProgressUpdate(update.value));
        ALambdaS253S0100000_18 styleHandler = new ALambdaS253S0100000_18((FragmentActivity) capturedlambda.capturedThird, 68);
        CheckNpeV2.throwNpe1(styleHandler, 0);
        styleHandler.invoke(new SeekBarStyleUpdate(update.value));
        ALambdaS253S0100000_18 visibilityHandler = new ALambdaS253S0100000_18((FragmentActivity) capturedlambda.capturedThird, 69);
        CheckNpeV2.throwNpe1(visibilityHandler, 0);
        visibilityHandler.invoke(new SeekBarVisibilityUpdate(update.value));
        return Unit.INSTANCE;
    }

    /**
     * Tag 7: obj is the session provider, and the captures are the controller, the prepare data
     * and the UI play listener. It returns false when acquisition fails, or when a pooled provider
     * hands back the current session and the skip setting is on; every other path returns true.
     */
    public static final Object preparePlaySession(ALambdaS138S0300000_18 capturedlambda, Object obj)
    {
        PlaySessionProvider provider = (PlaySessionProvider) obj;
        boolean flag = false;
        CheckNpeV2.throwNpe1(provider, 0);
        PlaySessionController controller = (PlaySessionController) capturedlambda.capturedFirst;
        SessionAcquireResult result = provider.acquire(controller.currentSession, (PrepareData) capturedlambda.capturedSecond,
                (OnUIPlayListener) capturedlambda.capturedThird, controller.sessionOptions);
        PrepareData prepareData = (PrepareData) capturedlambda.capturedSecond;
        PlaySessionController playController = (PlaySessionController) capturedlambda.capturedFirst;
        OnUIPlayListener onuiplaylistener = (OnUIPlayListener) capturedlambda.capturedThird;
        // A failed acquisition only reports the reason, id, detail and preload flag;
        // currentSession is left unchanged.
        if (!result.success) {
            LruCache<String, CopyOnWriteArrayList<PrepareRecord>> records = PrepareMonitor.records;
            String id = prepareData.id;
            boolean fromPreload = prepareData.fromPreload;
            PrepareMonitor.reportFailure(result.reason, id, String.valueOf(result.detail), fromPreload);
        } else {
            PlaySessionV3 playsessionv3 = result.session;
            // A successful result with no session is reported and then falls through, so
            // currentSession is cleared below and the call still returns true.
            if (playsessionv3 == null) {
                LruCache<String, CopyOnWriteArrayList<PrepareRecord>> records = PrepareMonitor.records;
                PrepareMonitor.reportResult(13, prepareData.id, prepareData.fromPreload);
            } else if (Intrinsics.areEqual(playsessionv3, playController.currentSession)
                    && provider instanceof PooledPlaySessionProvider && PlayerSettingCenter.skipSameSessionReplay()) {
                // Returning here skips attaching the listener, reporting and preparing, so the
                // current session keeps its existing listener and state.
                return flag;
            }
            PlaySessionV3 session = result.session;
            if (session != null) {
                prepareData.getClass();
                session.state.ordinal();
                PlayerLog.debug("Manager", new ALambdaS184S0200000_14(session, playController, 74));
                PlayerLog.debug("Manager", new ALambdaS179S0200000_9(session, provider, 75));
                // The listener is attached before any prepare or resume, so callbacks raised by
                // those calls can reach it.
                session.setUIPlayListener(onuiplaylistener);
                LruCache<String, CopyOnWriteArrayList<PrepareRecord>> records = PrepareMonitor.records;
                // Success is reported before the prepare decision, so it is recorded even when the
                // session is only resumed.
                PrepareMonitor.reportResult(-1, prepareData.id, prepareData.fromPreload);
                PrepareData previousData = session.prepareData;
                // Resume is chosen only when the session's earlier data matches, the resume
                // setting is on, the session is neither released nor destroyed, and it is already
                // current. Every other case prepares with the new data and makes the session
                // current.
                if (previousData != null && previousData.isSameAs(prepareData) && PlayerSettingCenter.resumeOnSamePrepareData()) {
                    if (!session.released && !session.destroyed) {
                        if (Intrinsics.areEqual(playController.currentSession, result.session)) {
                            PlayerLog.info("PlayControl", "same PrepareData; doNothing\uff0c just call resume and return");
                            session.resume();
                        } else {
                            session.prepare(prepareData);
                            playController.currentSession = session;
                        }
                    } else {
                        PlayerLog.info("PlayControl", "same PrepareData but released\uff0c just call prepare");
                        session.prepare(prepareData);
                        playController.currentSession = session;
                    }
                } else {
                    session.prepare(prepareData);
                    playController.currentSession = session;
                }
            } else {
                // A success without a session leaves the controller with no current session.
                playController.currentSession = null;
            }
            flag = true;
        }
        return flag;
    }
}
