/*
 * Packs six one-argument callbacks into one function object holding two captured objects, a string
 * and a kind; invoke dispatches on kind to a static helper that casts the captured values back to
 * the types it needs. Depending on the kind, the string is the value passed to a query fetch, a
 * color to parse, a script name to request, a value handed to an image task or a script name to
 * record. One helper starts a query, two style a gradient background, one builds and posts a
 * signed request, one posts work to a shared handler and one sends a report. Unknown kinds return
 * null.
 */
package kotlin.jvm.internal;

import app.CJPayScopeProvider;
import app.CameraCallback;
import app.CcmLog;
import app.CcmRequester;
import app.ColorCallback;
import app.ColorSetter;
import app.CornerRadiusProvider;
import app.DeviceInfoEncoder;
import app.FeatureFlags;
import app.HandlerHolder;
import app.IdentityInfo;
import app.IdentityProvider;
import app.ImageLoadTask;
import app.ImageTaskRunnable;
import app.NonceGenerator;
import app.ReportHolder;
import app.ScriptCallback;
import app.ScriptConstants;
import app.ScriptErrors;
import app.ScriptListener;
import app.ScriptRequest;
import app.ScriptResponse;
import app.ScriptResponseCallback;
import app.SmsSignBean;
import app.TimestampProvider;
import app.ViewUtils2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;

import com.android.ttcjpaysdk.thirdparty.front.counter.unifypay.homepage.CJUnifyPayHomePageWrapper;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.dux.text.DuxTextView;
import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.bytedance.locallife.poi.newdetail.component.feed.coi.CoiDoubleUICell;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class MultiCallbackLambda extends Lambda implements Function1 {
    public Object first;
    public Object second;
    public String text;
    // Selects which merged lambda body runs.
    public final int kind;

    public static final Object handleQueryResult(MultiCallbackLambda multiCallbackLambda, Object obj) {
        // Unboxes obj as a Boolean, so a null argument throws NullPointerException. On true the
        // query runs with second as its completion callback; on false, second is invoked with
        // false at once and no query starts.
        if ((Boolean) obj) {
            ((CJUnifyPayHomePageWrapper) multiCallbackLambda.first).getQuery().fetch(multiCallbackLambda.text, (Function1) multiCallbackLambda.second);
        } else {
            ((Function1) multiCallbackLambda.second).invoke(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    public static final Object styleDuxBackground(MultiCallbackLambda multiCallbackLambda, Object obj) {
        ColorCallback colorCallback = (ColorCallback) obj;
        CheckNpeV2.throwNpe1(colorCallback, 0);
        colorCallback.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        Context context = ((DuxTextView) multiCallbackLambda.first).getContext();
        Integer cornerRadius = ((CoiDoubleUICell) multiCallbackLambda.second).getCornerRadius();
        // A null corner radius falls back to 2, which dip2Px converts from dp using the context of
        // the text view in first.
        colorCallback.setCornerRadius(UIUtils.dip2Px(context, cornerRadius != null ? cornerRadius.intValue() : 2));
        String str = multiCallbackLambda.text;
        // If parsing the color throws, the exception is caught and setColors is not called, so the
        // fill keeps its previous colors; a parsed color becomes a one-element colors array.
        try {
            colorCallback.setColors(new int[]{ViewUtils2.parseColor(str)});
        } catch (Throwable th) {
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 follows the same steps as kind 1, for a different text view type, with the radius
     * read through CornerRadiusProvider.
     */
    public static final Object styleDmtBackground(MultiCallbackLambda multiCallbackLambda, Object obj) {
        ColorSetter colorSetter = (ColorSetter) obj;
        CheckNpeV2.throwNpe1(colorSetter, 0);
        colorSetter.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        Context context = ((DmtTextView) multiCallbackLambda.first).getContext();
        Integer cornerRadius = ((CornerRadiusProvider) multiCallbackLambda.second).getCornerRadius();
        colorSetter.setCornerRadius(UIUtils.dip2Px(context, cornerRadius != null ? cornerRadius.intValue() : 2));
        String str = multiCallbackLambda.text;
        try {
            colorSetter.setColors(new int[]{ViewUtils2.parseColor(str)});
        } catch (Throwable th) {
        }
        return Unit.INSTANCE;
    }

    public static final Object requestScript(MultiCallbackLambda multiCallbackLambda, Object obj) {
        ScriptRequest scriptRequest = (ScriptRequest) obj;
        CheckNpeV2.throwNpe1(scriptRequest, 0);
        Lazy lazy = ScriptConstants.LAZY;
        String str = multiCallbackLambda.text;
        ScriptCallback scriptCallback = new ScriptCallback(str, (Function1) multiCallbackLambda.first, (ScriptListener) multiCallbackLambda.second);
        IdentityInfo create = IdentityProvider.create();
        // LinkedHashMap keeps insertion order, so sign and the request body see the fields in the
        // order they are written here.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("Aid", create.getAid());
        linkedHashMap.put("Uid", create.getUid());
        linkedHashMap.put("Did", create.getDid());
        linkedHashMap.put("AppVer", CJPayScopeProvider.getAppVersion());
        linkedHashMap.put("DeviceInfo", DeviceInfoEncoder.encode(CJPayScopeProvider.getContext(), scriptRequest.appInfo, scriptRequest.deviceInfo));
        linkedHashMap.put("Version", "1.0");
        linkedHashMap.put("ScriptName", str);
        linkedHashMap.put("Timestamp", TimestampProvider.now());
        linkedHashMap.put("Cn", scriptRequest.cn);
        linkedHashMap.put("NonceStr", NonceGenerator.generate());
        // The feature flag value picks which of two key index strings is sent.
        linkedHashMap.put("SvrKeyIdx", ((Boolean) FeatureFlags.svrKeyFlag.getValue()).booleanValue() ? "svr_rsa_key_01" : "svr_rsa_key_02");
        // sign sees only the fields put so far. Sign and ToCBase are added afterwards, so neither
        // is part of what it signs.
        String sign = scriptRequest.sign(linkedHashMap);
        // A null signature reports a build error through the same ScriptCallback that would handle
        // the response, and no request is sent.
        if (sign == null) {
            scriptCallback.onError(ScriptErrors.error("get script body build fail"));
        } else {
            linkedHashMap.put("Sign", sign);
            // Unlike the other fields, ToCBase carries the IdentityInfo object itself rather than
            // a string.
            linkedHashMap.put("ToCBase", create);
            // The response is parsed as ScriptResponse and delivered through a
            // ScriptResponseCallback wrapping scriptCallback, which holds the script name, the
            // Function1 in first and the ScriptListener in second.
            CcmRequester.post("17001", "ccm/v1/toc/qrcode/CcmGetScript", linkedHashMap, ScriptResponse.class, new ScriptResponseCallback(scriptCallback));
        }
        return Unit.INSTANCE;
    }

    public static final Object postImageTask(MultiCallbackLambda multiCallbackLambda, Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        CameraCallback cameraCallback = (CameraCallback) multiCallbackLambda.first;
        Uri uri = (Uri) multiCallbackLambda.second;
        String str = multiCallbackLambda.text;
        HandlerHolder companion = HandlerHolder.getInstance();
        ImageLoadTask imageLoadTask = new ImageLoadTask(bitmap, uri, cameraCallback, str);
        // The handler is read and used under the HandlerHolder instance's lock, so no other block
        // synchronized on that holder can change it between the null check and the post. When it
        // is null, nothing is posted and the ImageLoadTask built above is discarded.
        synchronized (companion) {
            if (companion.handler != null) {
                companion.handler.post(new ImageTaskRunnable(companion, imageLoadTask));
            }
        }
        return Unit.INSTANCE;
    }

    public static final Object reportSuccess(MultiCallbackLambda multiCallbackLambda, Object obj) {
        CcmLog.log("CcmCardManager", "\u9a8c\u5bc6\u6210\u529f");
        ReportHolder reportHolder = (ReportHolder) multiCallbackLambda.first;
        // scriptName is written into the holder's shared reportConfig before report is called, so
        // it is already in place for that call, and it stays set afterwards.
        reportHolder.reportConfig.scriptName = multiCallbackLambda.text;
        reportHolder.report("14006", (SmsSignBean) multiCallbackLambda.second, 4, true);
        return Unit.INSTANCE;
    }

    /**
     * Argument order is first, second, text, kind; super(1) declares the single argument that
     * invoke takes.
     */
    public MultiCallbackLambda(Object obj, Object obj2, String str, int i) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return handleQueryResult(this, obj);
            case 1:
                return styleDuxBackground(this, obj);
            case 2:
                return styleDmtBackground(this, obj);
            case 3:
                return requestScript(this, obj);
            case 4:
                return postImageTask(this, obj);
            case 5:
                return reportSuccess(this, obj);
            default:
                return null;
        }
    }
}
