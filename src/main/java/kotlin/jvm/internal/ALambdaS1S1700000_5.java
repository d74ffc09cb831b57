/*
 * Runs one of three share-to-story steps, chosen by tag, as a one-argument Kotlin function. Tag 2
 * fills a ShareVideoToStoryModel from the session's ShareInfo, then reuses or builds an Aweme. It
 * then asks the tools service to compose the share, passing a new tag 1 instance as the callback.
 * Tags 0 and 1 take a VideoComposer and return early if the share was cancelled. Otherwise they
 * apply the background, landing strategy, helper configuration and category, mark the share
 * context as entering edit, and open a preview; tag 0 casts its model to ShareImageToStoryModel,
 * tag 1 to ShareVideoToStoryModel.
 */
package kotlin.jvm.internal;

import X.CanvasScaleConfig;
import X.ComposerStickerContext;
import X.ShareHelper;
import X.ShareStatusHandler;
import X.ShareInfo;
import X.ShareCallback;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.agilelogger.ALog;
import com.ss.android.ugc.aweme.common.BaseShareContext;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.openplatform.openentity.publish.LandingStrategy;
import com.ss.android.ugc.aweme.services.social.IVideoComposerService;
import com.ss.android.ugc.aweme.services.social.composer.VideoComposer;
import com.ss.android.ugc.aweme.services.social.composer.slabs.BizData;
import com.ss.android.ugc.aweme.services.social.composer.slabs.Canvas;
import com.ss.android.ugc.aweme.tools.external.ToolsExternalBusinessServiceImpl;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.creation.publish.Anchor;
import com.ss.ugc.aweme.sharetostory.ShareImageToStoryModel;
import com.ss.ugc.aweme.sharetostory.ShareVideoToStoryModel;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * The fields are typed Object, and their meaning depends on tag. A tag 2 instance holds the
 * ShareHelper in callback, the FragmentActivity in helper and the status Function1 in activity.
 * invoke$2 moves these into their usual slots when it builds the tag 1 instance.
 */
public class ALambdaS1S1700000_5 extends Lambda implements Function1 {
    public final int tag;
    public Object helper;
    public Object shareContext;
    public String shareSource;
    public Object session;
    public Object callback;
    public Object onResult;
    public Object storyModel;
    public Object activity;

    /**
     * Image-story edit step: it configures the composer from the session's ShareInfo and opens the
     * preview, unless the share was already cancelled.
     */
    public static final Object invoke$0(ALambdaS1S1700000_5 lambda, final Object composer) {
        VideoComposer videoComposer = (VideoComposer) composer;
        CheckNpeV2.throwNpe1(videoComposer, 0);
        ComposerStickerContext session = (ComposerStickerContext) lambda.session;
        Disposable disposable = session.shareInfo.getDisposable();
        // A disposed Disposable means the share was cancelled, so nothing is configured and no
        // preview opens; a null Disposable counts as not cancelled.
        if (disposable != null && disposable.isDisposed()) {
            ALog.i("OpenPlatform_SHARE_ShareToDailyHandler", "canceled");
            return Unit.INSTANCE;
        }
        // A background color of zero means none is set, and the canvas is left alone; a null
        // canvas is skipped as well.
        if (session.shareInfo.getBackgroundColor() != 0) {
            final Canvas canvas = videoComposer.getCanvas();
            if (canvas != null) {
                canvas.background(new ALambdaS240S0100000_5(session, 14));
            }
        }
        LandingStrategy strategy = session.shareInfo.getLandingStrategy();
        CheckNpeV2.throwNpe1(videoComposer, 0);
        // The publish config is set only when ShareInfo carries a landing strategy.
        if (strategy != null) {
            videoComposer.publishConfig(new ALambdaS240S0100000_5(strategy, 442));
        }
        ShareHelper shareHelper = (ShareHelper) lambda.helper;
        // Here the helper runs after the landing strategy is applied; invoke$1 runs it before.
        shareHelper.configureComposer(30, videoComposer, session);
        BizData bizData = videoComposer.getBizData();
        if (bizData != null) {
            bizData.setCategoryDA(29);
        }
        IVideoComposerService videoComposerService = session.services.videoComposerService();
        BaseShareContext shareContext = (BaseShareContext) lambda.shareContext;
        shareContext.setEnterIntoType(BaseShareContext.EnterIntoType.ENTER_INTO_EDIT);
        ShareCallback shareCallback = (ShareCallback) lambda.callback;
        // The ShareCallback is optional, and a null one just skips the edit notification.
        if (shareCallback != null) {
            shareCallback.onEnterEdit(session);
        }
        FragmentActivity context = (FragmentActivity) lambda.activity;
        ShareImageToStoryModel model = (ShareImageToStoryModel) lambda.storyModel;
        String shareSource = lambda.shareSource;
        ALambdaS39S1300000_5 previewListener = new ALambdaS39S1300000_5(shareContext, shareSource, session, model, 0);
        Function1 onResult = (Function1) lambda.onResult;
        // onResult is not called directly here; it reaches preview wrapped together with the
        // session in a tag 7 lambda.
        videoComposerService.preview(context, videoComposer, previewListener, new ALambdaS197S0200000_5(onResult, session, 7));
        return Unit.INSTANCE;
    }

    /**
     * Video-story counterpart of invoke$0, which invoke$2 builds as the compose callback. It calls
     * configureComposer before the landing strategy, reads a ShareVideoToStoryModel, and passes
     * tags 15, 1 and 8 to the helper lambdas.
     */
    public static final Object invoke$1(ALambdaS1S1700000_5 lambda, final Object composer) {
        VideoComposer videoComposer = (VideoComposer) composer;
        CheckNpeV2.throwNpe1(videoComposer, 0);
        ComposerStickerContext session = (ComposerStickerContext) lambda.session;
        Disposable disposable = session.shareInfo.getDisposable();
        if (disposable != null && disposable.isDisposed()) {
            ALog.i("OpenPlatform_SHARE_ShareToDailyHandler", "canceled");
            return Unit.INSTANCE;
        }
        if (session.shareInfo.getBackgroundColor() != 0) {
            Canvas canvas = videoComposer.getCanvas();
            if (canvas != null) {
                canvas.background(new ALambdaS240S0100000_5(session, 15));
            }
        }
        ((ShareHelper) lambda.helper).configureComposer(30, videoComposer, session);
        LandingStrategy strategy = session.shareInfo.getLandingStrategy();
        CheckNpeV2.throwNpe1(videoComposer, 0);
        if (strategy != null) {
            videoComposer.publishConfig(new ALambdaS240S0100000_5(strategy, 442));
        }
        BizData bizData = videoComposer.getBizData();
        if (bizData != null) {
            bizData.setCategoryDA(29);
        }
        IVideoComposerService videoComposerService = session.services.videoComposerService();
        BaseShareContext shareContext = (BaseShareContext) lambda.shareContext;
        shareContext.setEnterIntoType(BaseShareContext.EnterIntoType.ENTER_INTO_EDIT);
        ShareCallback shareCallback = (ShareCallback) lambda.callback;
        if (shareCallback != null) {
            shareCallback.onEnterEdit(session);
        }
        FragmentActivity context = (FragmentActivity) lambda.activity;
        ShareVideoToStoryModel model = (ShareVideoToStoryModel) lambda.storyModel;
        String shareSource = lambda.shareSource;
        ALambdaS39S1300000_5 previewListener = new ALambdaS39S1300000_5(model, shareSource, shareContext, session, 1);
        Function1 onResult = (Function1) lambda.onResult;
        videoComposerService.preview(context, videoComposer, previewListener, new ALambdaS197S0200000_5(onResult, session, 8));
        return Unit.INSTANCE;
    }

    /**
     * Prepares the video story model it receives and starts the compose flow; the model must be
     * non-null, as the check after the cast enforces.
     */
    public static final Object invoke$2(final ALambdaS1S1700000_5 lambda, final Object model) {
        final ShareVideoToStoryModel storyModel = (ShareVideoToStoryModel) model;
        CheckNpeV2.throwNpe1(storyModel, 0);
        final BaseShareContext shareContext = (BaseShareContext) lambda.shareContext;
        final ComposerStickerContext session = (ComposerStickerContext) lambda.session;
        final ShareHelper shareHelper = (ShareHelper) lambda.callback;
        // Source type, share scene and the open-platform flag are fixed values for this share
        // path.
        storyModel.setSourceType("15");
        storyModel.setShareScene("open_platform_share_daily");
        String clientKey = shareContext.mClientKey;
        // A null client key falls back to a generic outside-entry label, so enterFrom is never
        // null after this line.
        storyModel.setEnterFrom((clientKey == null) ? "open_platform_outside" : clientKey);
        storyModel.setFromOpenPlatform(Boolean.TRUE);
        String hashtag = session.shareInfo.getHashtag();
        // A null or empty hashtag leaves the model's hashtags untouched; otherwise the list holds
        // exactly that one tag.
        if (hashtag != null && hashtag.length() > 0) {
            storyModel.setHashtags(CollectionsKt.mutableListOf(new String[] { hashtag }));
        }
        ShareInfo shareInfo = session.shareInfo;
        storyModel.setAudioBubbleConfig(ShareHelper.buildAudioBubbleConfig(shareInfo));

        // This is the Kotlin default-argument constructor; the mask with all 16 low bits set gives
        // every one of the 16 parameters its default. Only the scale limits are then taken from
        // CanvasScaleConfig.
        com.ss.ugc.aweme.canvas.Canvas canvas = new com.ss.ugc.aweme.canvas.Canvas(null, null, null, null, 0.0f, null, null, null, null, null, null, null, null, null, null, null, 65535, null);
        canvas.setMinScale(CanvasScaleConfig.getInstance().getMinScale());
        canvas.setMaxScale(CanvasScaleConfig.getInstance().getMaxScale());
        storyModel.setCanvas(canvas);

        // The anchor is set only when the helper can build one from the session.
        final Anchor anchor = ShareHelper.buildAnchor(session);
        if (anchor != null) {
            storyModel.setAnchor(anchor);
        }
        Aweme aweme = null;
        // For share type 5, an Aweme already in ShareInfo is reused and is built from the model
        // only when absent; every other type always builds a new one.
        if (session.shareInfo.getShareType() == 5) {
            aweme = session.shareInfo.getAweme();
            if (aweme == null) {
                aweme = ToolsExternalBusinessServiceImpl.getInstance().createAweme(storyModel);
            }
        } else {
            aweme = ToolsExternalBusinessServiceImpl.getInstance().createAweme(storyModel);
        }

        // Status updates go to the Function1 held in this instance's activity field.
        final ShareStatusHandler shareImageStatusHandler = new ShareStatusHandler(session, (Function1) lambda.activity);

        FragmentActivity context = (FragmentActivity) lambda.helper;
        String enterFrom = storyModel.getEnterFrom();
        // The tag 1 callback gets the helper, share context, session, model, source and onResult
        // in their usual slots. This instance's storyModel value lands in the callback slot, where
        // invoke$1 reads it as a ShareCallback.
        ALambdaS1S1700000_5 callback = new ALambdaS1S1700000_5(session, shareHelper, shareContext, lambda.storyModel, context, storyModel, lambda.shareSource, lambda.onResult, 1);
        ToolsExternalBusinessServiceImpl.getInstance().composeAwemeShare(context, storyModel, aweme, shareImageStatusHandler, false, null, enterFrom, callback);

        return Unit.INSTANCE;
    }

    public ALambdaS1S1700000_5(Object session, Object helper, Object shareContext, Object callback, Object activity, Object storyModel, String shareSource, Object onResult, int tag) {
        super(1);
        this.tag = tag;
        this.session = session;
        this.helper = helper;
        this.shareContext = shareContext;
        this.callback = callback;
        this.activity = activity;
        this.storyModel = storyModel;
        this.shareSource = shareSource;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(final Object v) {
        // A tag outside 0 to 2 returns null rather than Unit.
        switch (this.tag) {
        case 0:
            return invoke$0(this, v);
        case 1:
            return invoke$1(this, v);
        case 2:
            return invoke$2(this, v);
        default:
            return null;
        }
    }
}
