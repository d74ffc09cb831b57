/*
 * Builds a one-argument callback that holds six unrelated handlers, chosen by variant. The target
 * and url fields are reinterpreted by each handler. Targets are an anchor view for routing, an
 * Activity to install as a lifecycle owner, a Function1 error or result sink, or an Aweme for ad
 * logging. Each handler casts its argument to the type it needs. The three constructors differ
 * only in parameter order and types, and each stores just target and url. Any variant outside 0–5
 * returns null.
 */
package kotlin.jvm.internal;

import common.AlphaCalculator;
import common.AlphaResult;
import common.AlphaResultCache;
import common.AlphaState;
import common.LifecycleConfig;
import common.LvSchemaHelper;
import common.ScanErrorFactory;
import common.VideoInfoErrorFactory;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.router.SmartRoute;
import com.bytedance.router.SmartRouter;
import com.ss.android.ugc.aweme.base.ui.anchor.OpenPlatformFeedsAnchor;
import com.ss.android.ugc.aweme.commercialize.log.AdBaseLogHelper;
import com.ss.android.ugc.aweme.commercialize.log.AdLogService;
import com.ss.android.ugc.aweme.feed.model.AnchorInfo;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions;
import com.ss.android.ugc.aweme.im.service.model.IMError2;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MediaCallbackLambda extends Lambda implements Function1 {
    /**
     * The target's type must fit the variant. Variants 2, 3 and 5 need a Function1 (5 also accepts
     * null), 4 needs an Aweme, 1 needs a non-null Activity that is a LifecycleOwner, and 0 needs
     * an OpenPlatformFeedsAnchor.
     */
    public final int variant; // =0 anchor route, =1 lifecycle owner, =2 scanner error, =3 video info error, =4 ad show log, =5 alpha result
    public Object target;
    public String url;

    public MediaCallbackLambda(Object target, String url, int variant) {
        super(1);
        this.variant = variant;
        this.target = target;
        this.url = url;
    }

    public MediaCallbackLambda(String url, Function1 target, int variant) {
        super(1);
        this.variant = variant;
        this.url = url;
        this.target = target;
    }

    /**
     * The aweme argument is not kept; only target and url are stored.
     */
    public MediaCallbackLambda(Activity target, Aweme aweme, String url, int variant) {
        super(1);
        this.variant = variant;
        this.url = url;
        this.target = target;
    }

    public static final Object openAnchorRoute(MediaCallbackLambda self, Object param1) {
        String scheme = (String)param1;
        CheckNpeV2.throwNpe1(scheme, 0);
        // The invoke argument is the scheme, and the anchor's context opens it. Parameters are
        // added in order: a fixed enter_from, then the anchor's own route parameters, then two
        // values read from url.
        SmartRoute route = SmartRouter.buildRoute(((OpenPlatformFeedsAnchor)self.target).context, scheme);
        route.withParam("enter_from", "mv_anchor_page");
        route.withParam(((OpenPlatformFeedsAnchor)self.target).getRouteParams());
        // The url is parsed separately for each LvSchemaHelper lookup. checkNotNullExpressionValue
        // throws if a parse yields null, so nothing opens.
        Uri uri = Uri.parse(self.url);
        Intrinsics.checkNotNullExpressionValue(uri, "");
        route.withParam("server_jump_lv_schema", LvSchemaHelper.getServerJumpSchema(uri));
        Uri uri2 = Uri.parse(self.url);
        Intrinsics.checkNotNullExpressionValue(uri2, "");
        route.withParam("lv_log_extra", LvSchemaHelper.getLogExtra(uri2));
        route.open();
        return Unit.INSTANCE;
    }

    public static final Object bindLifecycleOwner(MediaCallbackLambda self, Object param1) {
        LifecycleConfig manager = (LifecycleConfig)param1;
        CheckNpeV2.throwNpe1(manager, 0);
        // The url is only checked here, never used. The Activity must be non-null, and the cast
        // fails unless it implements LifecycleOwner.
        CheckNpeV2.throwNpe1(self.url, 0);
        Intrinsics.checkNotNull(((Activity)self.target), "");
        manager.lifecycleOwner = (LifecycleOwner)((Activity)self.target);
        return Unit.INSTANCE;
    }

    public static final Object reportScannerError(MediaCallbackLambda self, Object param1) {
        String error = (String)param1;
        Function1 callback = (Function1)self.target;
        // The message comes from a pooled builder, and release returns its text. For example,
        // error "timeout" gives "create scanner error: timeout". It is passed with the fixed 0 and
        // 12 and the url to ScanErrorFactory.
        StringBuilder msg = StringBuilderCache.get();
        msg.append("create scanner error: ");
        msg.append(error);
        callback.invoke(ScanErrorFactory.create(0, 12, self.url, StringBuilderCache.release(msg)));
        return Unit.INSTANCE;
    }

    public static final Object reportVideoInfoError(MediaCallbackLambda self, Object param1) {
        String error = (String)param1;
        Function1 callback = (Function1)self.target;
        StringBuilder msg = StringBuilderCache.get();
        msg.append("get video file info error, track:$ track, msg: ");
        msg.append(error);
        // Same pattern as the scanner error: the literal prefix plus the error text, with the url,
        // are wrapped by VideoInfoErrorFactory and passed to the callback.
        callback.invoke(VideoInfoErrorFactory.create(self.url, StringBuilderCache.release(msg)));
        return Unit.INSTANCE;
    }

    public static final Object logAnchorShow(MediaCallbackLambda self, Object param1) {
        IMError2 error = (IMError2)param1;
        // Logging happens only when there is no error or its code is 0, the Aweme has a raw ad,
        // and that ad's display type is not 1. Otherwise the call returns Unit silently.
        if (error == null || error.getCode() == 0) {
            Aweme aweme = (Aweme)self.target;
            String enterFrom = self.url;
            if (AwemeRawAdExtensions.getRawAd(aweme) != null) {
                AwemeRawAd ad = AwemeRawAdExtensions.getRawAd(aweme);
                if (ad == null || ad.getDisplayType() != 1) {
                    // putValue takes the value first and the key second. Null group, author and
                    // anchor ids become "". stock_type may be null when no raw ad is found at that
                    // point. url is used as enter_from.
                    AdBaseLogHelper.InnerAdLog log = AdLogService.getInstance().createLog(AwemeRawAdExtensions.getRawAd(aweme), "chat", "othershow", null);
                    log.appendParam("refer", "message_anchor");
                    String gid = aweme.getGroupIdForMob();
                    if (gid == null) gid = "";
                    log.putValue(gid, "group_id");
                    String uid = aweme.getAuthorUid();
                    if (uid == null) uid = "";
                    log.putValue(uid, "author_id");
                    AnchorInfo anchorInfo = aweme.anchorInfo;
                    String anchorId = "";
                    if (anchorInfo != null) {
                        String idx = anchorInfo.id;
                        if (idx != null) {
                            anchorId = idx;
                        }
                    }
                    log.putValue(anchorId, "anchor_id");
                    log.putValue("consult", "anchor_type");
                    AwemeRawAd ad2 = AwemeRawAdExtensions.getRawAd(aweme);
                    log.putValue(ad2 != null ? Integer.valueOf(ad2.getStockType()) : null, "stock_type");
                    log.putValue(enterFrom, "enter_from");
                    log.send();
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object reportAlpha(MediaCallbackLambda self, Object param1) {
        float aspectRatio = ((Number)param1).floatValue();
        // Non-positive or NaN ratios fail this test, so the callback is never called.
        if (aspectRatio > 0) {
            AlphaResult metadata = new AlphaResult(0);
            metadata.cached = false;
            metadata.success = Boolean.TRUE;
            metadata.rawValue = aspectRatio;
            String cause = null;
            // The computed alpha is compared with the configured threshold. The source is copied
            // from AlphaState.current when that is non-null.
            float threshold = AlphaCalculator.calculate(aspectRatio, AlphaState.config, self.url);
            metadata.alpha = threshold;
            AlphaResult preserved = AlphaState.current;
            metadata.source = preserved != null ? preserved.source : null;
            Map<String, AlphaResult> map = AlphaResultCache.results;
            PlayerSettingCenter.INSTANCE.getClass();
            boolean block = threshold < PlayerSettingCenter.getAlphaConfig().getAlphaThreshold();
            // Below the threshold, the current reason gets ",AlphaLessThanThreshold" appended. For
            // example, reason "lowLight" with alpha 0.3 and threshold 0.5 gives
            // "lowLight,AlphaLessThanThreshold". With no reason, the cause is just
            // "AlphaLessThanThreshold". At or above the threshold, the cause is the current reason
            // or "".
            if (block) {
                preserved = AlphaState.current;
                if (!TextUtils.isEmpty(preserved != null ? preserved.reason : null)) {
                    StringBuilder builder = StringBuilderCache.get();
                    preserved = AlphaState.current;
                    cause = StringBuilderCache.release(builder.append(preserved != null ? preserved.reason : null)
                            .append(",AlphaLessThanThreshold"));
                }
                else {
                    cause = "AlphaLessThanThreshold";
                }
            }
            else {
                preserved = AlphaState.current;
                String reason = preserved != null ? preserved.reason : null;
                cause = reason != null ? reason : "";
            }
            metadata.updateReason(cause);
            metadata.belowThreshold = block;
            Function1 callback = (Function1)self.target;
            // A null callback is allowed; the result is then built and dropped.
            if (callback != null) {
                callback.invoke(metadata);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object param1) {
        switch (this.variant) {
            case 0:
                return openAnchorRoute(this, param1);
            case 1:
                return bindLifecycleOwner(this, param1);
            case 2:
                return reportScannerError(this, param1);
            case 3:
                return reportVideoInfoError(this, param1);
            case 4:
                return logAnchorShow(this, param1);
            case 5:
                return reportAlpha(this, param1);
            default:
                return null;
        }
    }
}
