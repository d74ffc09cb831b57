/*
 * Bundles twenty-two zero-argument lambda bodies, numbered 0 through 21, into one Function0 class
 * whose invoke() picks a body by $tag. Each instance holds up to three captured objects in
 * captured0 to captured2. The chosen static invoke$N casts them to the types it expects, so the
 * tag and the captured values must be set together through a constructor. The bodies cover
 * accessibility events, app download, routing and activity launch, confirm dialogs, media capture
 * behind a write-permission gate, business-license upload setup from JSON parameters, back-key
 * forwarding and share result reporting. Most return Unit.INSTANCE, but invoke$7, invoke$8 and
 * invoke$10 can return null, as does invoke() for an unknown tag.
 */
package kotlin.jvm.internal;

import X.AnimatorHelper;
import X.AccessibilityFocusAction;
import X.AccessibilityNodeHandler;
import X.AbilityDownloadRequest;
import X.BackKeyHandler;
import X.BackKeyHolderPrimary;
import X.BackKeyHolderSecondary;
import X.CameraMediaConfig;
import X.CameraUploadRequest;
import X.ConfirmDialogConfig;
import X.ConfirmDialogPresenter;
import X.RouteExtrasCallback;
import X.ShareBackflowTracker;
import X.ShareReporter;
import X.StudioPicRequest;
import X.TopActivityProvider;
import X.UploadRequestIdHolder;
import X.UploadRequestParams;
import X.VideoUploadRequest;
import X.ViewUtils2;
import X.WritePermissionCallback;
import X.WritePermissionTarget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;

import androidx.appcompat.widget.TintContextWrapper;

import com.bytedance.dux.dialog.alert.DuxAlertDialogBuilder;
import com.bytedance.ies.ugc.aha.util.AhaUtil;
import com.bytedance.ies.xbridge.XBridgeMethod;
import com.bytedance.ies.xbridge.XBridgePlatformType;
import com.bytedance.ies.xbridge.model.idl.CompletionBlock;
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils;
import com.bytedance.router.RouteIntent;
import com.bytedance.sdk.xbridge.cn.runtime.model.XChooseMediaParams;
import com.bytedance.timon.permission.storage.TimonMedia;
import com.bytedance.timon.permission.storage.manager.TimonMediaInternal;
import com.bytedance.timon_monitor_impl.method_tracer.MethodTracer;
import com.ss.android.ugc.appdownload.impl.method.AbilityDownloadAppMethod;
import com.ss.android.ugc.aweme.base.activity.IActivityResult;
import com.ss.android.ugc.aweme.bullet.bridge.BaseBridgeMethod;
import com.ss.android.ugc.aweme.enterprise.bridge.bullet.UploadBusinessLicenseBulletMethod;
import com.ss.android.ugc.aweme.enterprise.bridge.crossplatform.UploadBusinessLicenseMethod;
import com.ss.android.ugc.aweme.enterprise.certification.UploadLicenseDialog;
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod;
import com.ss.android.ugc.aweme.fe.method.album.StudioChooseAndExtractPicLocationMethod;
import com.ss.android.ugc.aweme.openplatform.api.model.ShareOverEvent;
import com.ss.android.ugc.aweme.openplatform.api.model.ThirdShareParams;
import com.ss.android.ugc.aweme.openplatform.bulletjsb.ShowOpenAuthHalf;
import com.ss.android.ugc.aweme.saasdepend.AccountSaaSRouterInterceptor;
import com.ss.android.ugc.aweme.setting.services.SettingServiceImpl;
import com.ss.android.ugc.aweme.utils.ActivityStack;
import com.ss.android.ugc.aweme.utils.EventBusWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Passing 0 to the Lambda superclass records an arity of zero, matching Function0. Because $tag is
 * final, one instance runs the same body every time it is invoked.
 */
public class ALambdaS103S0300000_5 extends Lambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int $tag;

    // Values captured by the selected lambda body.
    public Object captured0;
    /**
     * The slots are typed Object and each invoke$N casts them to what it needs. A tag paired with
     * captures of other types fails with ClassCastException when invoke() runs, not at
     * construction.
     */
    public Object captured1;
    public Object captured2;
    /**
     * Reacts to an accessibility event. captured0 is the event, captured1 a handler that is only
     * null-checked here, and captured2 an optional view that gets focus on click or selection.
     */
    public static final Object invoke$0(ALambdaS103S0300000_5 lambda) {
        switch (((AccessibilityEvent) lambda.captured0).getEventType()) {
            // Event types 1 and 4 are AccessibilityEvent.TYPE_VIEW_CLICKED and TYPE_VIEW_SELECTED;
            // both mark the event checked before focus is moved.
            case 1:
            case 4:
                ((AccessibilityEvent) lambda.captured0).setChecked(true);
                ((AccessibilityNodeHandler) lambda.captured1).getClass();
                View view = (View) lambda.captured2;
                // With no view captured, the event is still marked checked, but no focus action is
                // posted.
                if (view != null) {
                    AnimatorHelper.postToView(view, new AccessibilityFocusAction(view));
                    break;
                }
                break;
            // Type 65536 is TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED and only null-checks the
            // handler; any other event type leaves everything untouched.
            case 65536:
                ((AccessibilityNodeHandler) lambda.captured1).getClass();
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Tags 1, 2 and 3 all run this same forward: captured0 downloads the app for request captured1
     * and reports through completion block captured2.
     */
    public static final Object invoke$1(ALambdaS103S0300000_5 lambda) {
        ((AbilityDownloadAppMethod) lambda.captured0).downloadApp((AbilityDownloadRequest) lambda.captured1, (CompletionBlock) lambda.captured2);
        return Unit.INSTANCE;
    }

    /**
     * Starts the activity class captured1 from context captured0, carrying over the extras of the
     * route's extra intent when both exist.
     */
    public static final Object invoke$10(ALambdaS103S0300000_5 lambda) {
        Activity activity;
        Intent intent = new Intent((Context) lambda.captured0, (Class<?>) lambda.captured1);
        RouteIntent routeIntent = (RouteIntent) lambda.captured2;
        // A null route, or a route with no extra intent, still launches, just with no extras.
        if (routeIntent != null) {
            Intent extra = routeIntent.getExtra();
            if (extra != null) {
                intent.putExtras(extra);
            }
        }
        // A captured context that is not an Activity is replaced by the current top activity,
        // since ViewUtils2.startActivity is given an Activity. If no activity is available, the
        // launch is skipped and null is returned instead of Unit.
        if (!(lambda.captured0 instanceof Activity) || (activity = (Activity) lambda.captured0) == null) {
            activity = AhaUtil.Companion.activity().getTopActivity();
            if (activity == null) {
                return null;
            }
        }
        ViewUtils2.startActivity(activity, intent);
        return Unit.INSTANCE;
    }

    /**
     * Tags 11 through 15 share one shape: set the confirmed flag on dialog config captured0, then
     * present it with presenter captured1 over activity captured2. Tags 11 and 14 store FALSE;
     * tags 12, 13 and 15 store TRUE.
     */
    public static final Object invoke$11(ALambdaS103S0300000_5 lambda) {
        ((ConfirmDialogConfig) lambda.captured0).confirmed = Boolean.FALSE;
        ((ConfirmDialogPresenter) lambda.captured1).present((Activity) lambda.captured2, (ConfirmDialogConfig) lambda.captured0);
        return Unit.INSTANCE;
    }

    /**
     * The flag is written before present() so the presenter reads the value chosen by this body;
     * reversing the two steps would present whatever value the config held before.
     */
    public static final Object invoke$12(ALambdaS103S0300000_5 lambda) {
        ((ConfirmDialogConfig) lambda.captured0).confirmed = Boolean.TRUE;
        ((ConfirmDialogPresenter) lambda.captured1).present((Activity) lambda.captured2, (ConfirmDialogConfig) lambda.captured0);
        return Unit.INSTANCE;
    }

    /**
     * Same as tag 12: records TRUE before presenting.
     */
    public static final Object invoke$13(ALambdaS103S0300000_5 lambda) {
        ((ConfirmDialogConfig) lambda.captured0).confirmed = Boolean.TRUE;
        ((ConfirmDialogPresenter) lambda.captured1).present((Activity) lambda.captured2, (ConfirmDialogConfig) lambda.captured0);
        return Unit.INSTANCE;
    }

    /**
     * Same as tag 11: records FALSE before presenting.
     */
    public static final Object invoke$14(ALambdaS103S0300000_5 lambda) {
        ((ConfirmDialogConfig) lambda.captured0).confirmed = Boolean.FALSE;
        ((ConfirmDialogPresenter) lambda.captured1).present((Activity) lambda.captured2, (ConfirmDialogConfig) lambda.captured0);
        return Unit.INSTANCE;
    }

    /**
     * Same as tag 12: records TRUE before presenting.
     */
    public static final Object invoke$15(ALambdaS103S0300000_5 lambda) {
        ((ConfirmDialogConfig) lambda.captured0).confirmed = Boolean.TRUE;
        ((ConfirmDialogPresenter) lambda.captured1).present((Activity) lambda.captured2, (ConfirmDialogConfig) lambda.captured0);
        return Unit.INSTANCE;
    }

    /**
     * Starts video capture for request captured0 with params captured2 from activity captured1,
     * going through a write-permission request first when the request asks for one.
     */
    public static final Object invoke$16(ALambdaS103S0300000_5 lambda) {
        VideoUploadRequest videoUploadRequest = (VideoUploadRequest) lambda.captured0;
        // On the permission path capture is deferred. TimonMedia.withWritePermission gets a no-op
        // callback plus an ALambdaS175S0200000_5 continuation with tag 37 that holds the params
        // and request, so this body does not call startCapture there.
        if (videoUploadRequest.needRequestPermission) {
            TimonMedia.withWritePermission((Activity) lambda.captured1, "bpea-xbridge_upload_video_request_storage_and_camera", TimonMediaInternal.INSTANCE.getNO_OP_CALLBACK$permission_keeper_storage_release(), new ALambdaS175S0200000_5((UploadRequestParams) lambda.captured2, videoUploadRequest, 37));
        } else {
            UploadRequestParams uploadRequestParams = (UploadRequestParams) lambda.captured2;
            String str = uploadRequestParams.cameraType;
            UploadRequestIdHolder uploadRequestIdHolder = uploadRequestParams.idHolder;
            // A missing id holder passes a null id rather than failing; the camera type string is
            // passed as it is.
            Integer id = uploadRequestIdHolder != null ? uploadRequestIdHolder.id : null;
            // The trace entry is popped in finally, so the push and pop stay paired even if
            // startCapture throws.
            int traceId = MethodTracer.push(784);
            try {
                videoUploadRequest.startCapture(id, str);
            } finally {
                MethodTracer.pop(traceId);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as invoke$16 for a camera request. The permission path uses continuation tag 40,
     * and the direct path takes the camera type and media config value from the XChooseMediaParams
     * in captured2.
     */
    public static final Object invoke$17(ALambdaS103S0300000_5 lambda) {
        CameraUploadRequest cameraUploadRequest = (CameraUploadRequest) lambda.captured0;
        if (cameraUploadRequest.needRequestPermission) {
            TimonMedia.withWritePermission((Activity) lambda.captured1, "bpea-bdxbridge_upload_video_request_storage_and_camera", TimonMediaInternal.INSTANCE.getNO_OP_CALLBACK$permission_keeper_storage_release(), new ALambdaS175S0200000_5((XChooseMediaParams) lambda.captured2, cameraUploadRequest, 40));
        } else {
            String cameraType = ((XChooseMediaParams) lambda.captured2).getCameraType();
            CameraMediaConfig cameraMediaConfig = ((XChooseMediaParams) lambda.captured2).mediaConfig;
            // A null media config yields a null value, which startCapture receives unchanged.
            Integer value = cameraMediaConfig != null ? cameraMediaConfig.value : null;
            int traceId = MethodTracer.push(817);
            try {
                cameraUploadRequest.startCapture(value, cameraType);
            } finally {
                MethodTracer.pop(traceId);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs a write-permission request over the top activity. captured1 and captured2 are wrapped
     * into a WritePermissionCallback, and captured0 is passed as the Function0 argument.
     */
    public static final Object invoke$18(ALambdaS103S0300000_5 lambda) {
        Activity activity = TopActivityProvider.getTopActivity();
        // The top activity must exist: a null result throws NullPointerException from the Kotlin
        // null check before any permission call.
        Intrinsics.checkNotNullExpressionValue(activity, "");
        TimonMedia.withWritePermission(activity, "bpea-luckycat_jsb", new WritePermissionCallback((WritePermissionTarget) lambda.captured1, (XBridgeMethod.Callback) lambda.captured2), (Function0) lambda.captured0);
        return Unit.INSTANCE;
    }

    /**
     * Configures a business-license upload on method object captured0 from the JSON in captured1.
     * It then reports success through captured2 and opens either the gallery dialog or the camera.
     */
    public static final Object invoke$19(ALambdaS103S0300000_5 lambda) {
        UploadBusinessLicenseMethod uploadBusinessLicenseMethod = (UploadBusinessLicenseMethod) lambda.captured0;
        JSONObject jSONObject = (JSONObject) lambda.captured1;
        BaseCommonJavaMethod.IReturn iReturn = (BaseCommonJavaMethod.IReturn) lambda.captured2;
        uploadBusinessLicenseMethod.getClass();
        // A null JSON object makes the whole body a no-op: it returns Unit without touching the
        // method's fields or calling iReturn.
        if (jSONObject != null) {
            String type = JSONObjectProtectorUtils.getString("type", jSONObject);
            // source is reset before the type test, so a call with any type other than "image"
            // leaves source empty and does nothing else.
            uploadBusinessLicenseMethod.source = "";
            if (TextUtils.equals("image", type)) {
                // The context sits behind a java.lang.ref.Reference. A null or cleared reference
                // leaves context null, and every later resource lookup then falls back to null.
                Reference contextRef = uploadBusinessLicenseMethod.contextRef;
                Context context = null;
                if (contextRef != null) {
                    context = (Context) contextRef.get();
                }
                String source = jSONObject.optString("source");
                Intrinsics.checkNotNullExpressionValue(source, "");
                uploadBusinessLicenseMethod.source = source;
                uploadBusinessLicenseMethod.skipImgBase64 = jSONObject.optBoolean("skip_img_base64", false);
                jSONObject.optInt("maxSelectNum", 1);
                jSONObject.optBoolean("skip_img_base64", false);
                uploadBusinessLicenseMethod.useSensitiveServer = jSONObject.optBoolean("use_sensitive_server", false);
                jSONObject.optInt("image_width", -1);
                String enterFrom = jSONObject.optString("enter_from", "");
                Intrinsics.checkNotNullExpressionValue(enterFrom, "");
                uploadBusinessLicenseMethod.enterFrom = enterFrom;
                String tipsText = jSONObject.optString("tips_text", "");
                Intrinsics.checkNotNullExpressionValue(tipsText, "");
                uploadBusinessLicenseMethod.tipsText = tipsText;
                Resources resources = context != null ? context.getResources() : null;
                // When tap_text is absent, the fallback is a resource string, or null if there is
                // no context; in that case the null check throws.
                Intrinsics.checkNotNullExpressionValue(jSONObject.optString("tap_text", resources != null ? resources.getString(2131828342) : null), "");
                String linkUrl = jSONObject.optString("link_url", "");
                Intrinsics.checkNotNullExpressionValue(linkUrl, "");
                uploadBusinessLicenseMethod.linkUrl = linkUrl;
                String cameraPageName = jSONObject.optString("camera_page_name", "");
                Intrinsics.checkNotNullExpressionValue(cameraPageName, "");
                uploadBusinessLicenseMethod.cameraPageName = cameraPageName;
                String uploadPageName = jSONObject.optString("upload_page_name", "");
                Intrinsics.checkNotNullExpressionValue(uploadPageName, "");
                uploadBusinessLicenseMethod.uploadPageName = uploadPageName;
                Resources resources2 = context != null ? context.getResources() : null;
                // Same fallback rule for title: a missing key with no context gives null, and the
                // check throws.
                String title = jSONObject.optString("title", resources2 != null ? resources2.getString(2131828318) : null);
                Intrinsics.checkNotNullExpressionValue(title, "");
                uploadBusinessLicenseMethod.title = title;
                // Builds the default horizontal tip by joining two resource strings with a
                // newline. If they were "A" and "B", the default would be A, a newline, then B. It
                // is used only when camera_tips_horizontal is absent.
                Object[] objArr = new Object[2];
                Resources resources3 = context != null ? context.getResources() : null;
                objArr[0] = resources3 != null ? resources3.getString(2131828208) : null;
                Resources resources4 = context != null ? context.getResources() : null;
                objArr[1] = resources4 != null ? resources4.getString(2131828209) : null;
                String format = String.format("%s\n%s", Arrays.copyOf(objArr, 2));
                Intrinsics.checkNotNullExpressionValue(format, "");
                String optString = jSONObject.optString("camera_tips_horizontal", format);
                Intrinsics.checkNotNullExpressionValue(optString, "");
                uploadBusinessLicenseMethod.cameraTipsHorizontal = optString;
                // The vertical default shares its first line with the horizontal one and differs
                // only in the second.
                Object[] objArr2 = new Object[2];
                Resources resources5 = context != null ? context.getResources() : null;
                objArr2[0] = resources5 != null ? resources5.getString(2131828208) : null;
                Resources resources6 = context != null ? context.getResources() : null;
                objArr2[1] = resources6 != null ? resources6.getString(2131828210) : null;
                String format2 = String.format("%s\n%s", Arrays.copyOf(objArr2, 2));
                Intrinsics.checkNotNullExpressionValue(format2, "");
                String optString2 = jSONObject.optString("camera_tips_vertical", format2);
                Intrinsics.checkNotNullExpressionValue(optString2, "");
                uploadBusinessLicenseMethod.cameraTipsVertical = optString2;
                // The display switches default to true, so leaving them out shows the emblem,
                // gallery and hint. The numeric limits below default to -1, and mask type and
                // is_safe_api default to 0.
                uploadBusinessLicenseMethod.showNationalEmblem = jSONObject.optBoolean("show_national_emblem", true);
                uploadBusinessLicenseMethod.needShowGallery = jSONObject.optBoolean("need_show_gallery", true);
                uploadBusinessLicenseMethod.needShowHint = jSONObject.optBoolean("need_show_hint", true);
                uploadBusinessLicenseMethod.maskType = jSONObject.optInt("mask_type", 0);
                // optString without a fallback gives an empty string for an absent key, so
                // uploadId and uploadImagePath are not null from a missing key.
                uploadBusinessLicenseMethod.uploadId = jSONObject.optString("upload_id");
                uploadBusinessLicenseMethod.uploadImagePath = jSONObject.optString("upload_image_path");
                uploadBusinessLicenseMethod.maxFileSize = jSONObject.optLong("max_file_size", -1L);
                uploadBusinessLicenseMethod.imageTypeChange = jSONObject.optBoolean("image_type_change", false);
                uploadBusinessLicenseMethod.useCompressImage = jSONObject.optBoolean("use_compress_image", false);
                uploadBusinessLicenseMethod.dataThreshold = jSONObject.optInt("data_threshold", -1);
                uploadBusinessLicenseMethod.isSafeApi = jSONObject.optInt("is_safe_api", 0);
                // Results must come back through an IActivityResult, either the context itself or
                // the base of a TintContextWrapper. Any other context returns Unit early, before
                // iReturn is called and before any dialog or capture starts, with the parsed
                // fields already set.
                if (context instanceof IActivityResult) {
                    ((IActivityResult) context).setActivityResultListener(uploadBusinessLicenseMethod);
                } else if (context instanceof TintContextWrapper) {
                    // Only one level of wrapping is removed; if that base context is not an
                    // IActivityResult, the call ends here.
                    context = ((ContextWrapper) context).getBaseContext();
                    if (context instanceof IActivityResult) {
                        ((IActivityResult) context).setActivityResultListener(uploadBusinessLicenseMethod);
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    return Unit.INSTANCE;
                }
                // Success is reported before any UI opens, so the reply does not wait on the
                // dialog or capture; a null iReturn is skipped.
                if (iReturn != null) {
                    iReturn.onSuccess(null);
                }
                // A fresh CompositeDisposable replaces the field on every call that gets this far.
                uploadBusinessLicenseMethod.disposables = new CompositeDisposable();
                if (uploadBusinessLicenseMethod.needShowGallery) {
                    // The cast requires the resolved context to be an Activity; an IActivityResult
                    // that is not one throws ClassCastException here or at the startCapture call.
                    Activity activity = (Activity) context;
                    // Tag 124 selects the dialog callback body in ALambdaS197S0200000_5 that
                    // receives this method and activity.
                    ALambdaS197S0200000_5 dialogCallback = new ALambdaS197S0200000_5(uploadBusinessLicenseMethod, activity, 124);
                    CheckNpeV2.throwNpe1(dialogCallback, 0);
                    if (activity != null) {
                        ViewUtils2.showDialog(new UploadLicenseDialog(activity, dialogCallback));
                    }
                } else {
                    uploadBusinessLicenseMethod.startCapture((Activity) context);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Identical forward to invoke$1; only the tag differs.
     */
    public static final Object invoke$2(ALambdaS103S0300000_5 lambda) {
        ((AbilityDownloadAppMethod) lambda.captured0).downloadApp((AbilityDownloadRequest) lambda.captured1, (CompletionBlock) lambda.captured2);
        return Unit.INSTANCE;
    }

    /**
     * Forwards a back-key event to the listener of the handler held in BackKeyHolderPrimary.
     * captured0 to captured2 are the window, view and key event.
     */
    public static final Object invoke$20(ALambdaS103S0300000_5 lambda) {

        BackKeyHandler backKeyHandler = BackKeyHolderPrimary.handler;
        // With no handler registered, the event is ignored and Unit is still returned.
        if (backKeyHandler != null) {
            Window window = (Window) lambda.captured0;
            View view = (View) lambda.captured1;
            KeyEvent event = (KeyEvent) lambda.captured2;
            CheckNpeV2.throwNpe3(window, view, event, 0, 0, 0);

            // Only KEYCODE_BACK reaches the listener. The key action is not checked, so a down
            // event and its up event each call onBackPressed.
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                backKeyHandler.listener.onBackPressed(window, view);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * Same as invoke$20 but reads the handler from BackKeyHolderSecondary, so the two holders are
     * set and consulted independently.
     */
    public static final Object invoke$21(ALambdaS103S0300000_5 lambda) {

        BackKeyHandler backKeyHandler = BackKeyHolderSecondary.handler;
        if (backKeyHandler != null) {
            Window window = (Window) lambda.captured0;
            View view = (View) lambda.captured1;
            KeyEvent event = (KeyEvent) lambda.captured2;
            CheckNpeV2.throwNpe3(window, view, event, 0, 0, 0);

            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                backKeyHandler.listener.onBackPressed(window, view);
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * A third copy of the download forward, selected by tag 3.
     */
    public static final Object invoke$3(ALambdaS103S0300000_5 lambda) {
        ((AbilityDownloadAppMethod) lambda.captured0).downloadApp((AbilityDownloadRequest) lambda.captured1, (CompletionBlock) lambda.captured2);
        return Unit.INSTANCE;
    }

    /**
     * Bridge-method variant of invoke$19. The context comes from the method's getContext() instead
     * of a reference, and a null context ends the call before any parsing.
     */
    public static final Object invoke$4(ALambdaS103S0300000_5 lambda) {
        UploadBusinessLicenseBulletMethod uploadBusinessLicenseBulletMethod = (UploadBusinessLicenseBulletMethod) lambda.captured0;
        JSONObject jSONObject = (JSONObject) lambda.captured1;
        BaseBridgeMethod.IReturn iReturn = (BaseBridgeMethod.IReturn) lambda.captured2;
        uploadBusinessLicenseBulletMethod.getClass();
        CheckNpeV2.throwNpe2(jSONObject, iReturn, 0, 0);
        String type = JSONObjectProtectorUtils.getString("type", jSONObject);
        uploadBusinessLicenseBulletMethod.source = "";
        // As in invoke$19, source is cleared first, so any type other than "image" leaves it empty
        // and returns Unit.
        if (TextUtils.equals("image", type)) {
            Context context = uploadBusinessLicenseBulletMethod.getContext();
            if (context != null) {
                String source = jSONObject.optString("source");
                Intrinsics.checkNotNullExpressionValue(source, "");
                uploadBusinessLicenseBulletMethod.source = source;
                uploadBusinessLicenseBulletMethod.skipImgBase64 = jSONObject.optBoolean("skip_img_base64", false);
                jSONObject.optInt("maxSelectNum", 1);
                jSONObject.optBoolean("skip_img_base64", false);
                uploadBusinessLicenseBulletMethod.useSensitiveServer = jSONObject.optBoolean("use_sensitive_server", false);
                jSONObject.optInt("image_width", -1);
                String enterFrom = jSONObject.optString("enter_from", "");
                Intrinsics.checkNotNullExpressionValue(enterFrom, "");
                uploadBusinessLicenseBulletMethod.enterFrom = enterFrom;
                String tipsText = jSONObject.optString("tips_text", "");
                Intrinsics.checkNotNullExpressionValue(tipsText, "");
                uploadBusinessLicenseBulletMethod.tipsText = tipsText;
                Resources resources = context.getResources();
                Intrinsics.checkNotNullExpressionValue(jSONObject.optString("tap_text", resources != null ? resources.getString(2131828342) : null), "");
                String linkUrl = jSONObject.optString("link_url", "");
                Intrinsics.checkNotNullExpressionValue(linkUrl, "");
                uploadBusinessLicenseBulletMethod.linkUrl = linkUrl;
                String cameraPageName = jSONObject.optString("camera_page_name", "");
                Intrinsics.checkNotNullExpressionValue(cameraPageName, "");
                uploadBusinessLicenseBulletMethod.cameraPageName = cameraPageName;
                String uploadPageName = jSONObject.optString("upload_page_name", "");
                Intrinsics.checkNotNullExpressionValue(uploadPageName, "");
                uploadBusinessLicenseBulletMethod.uploadPageName = uploadPageName;
                Resources resources2 = context.getResources();
                String title = jSONObject.optString("title", resources2 != null ? resources2.getString(2131828318) : null);
                Intrinsics.checkNotNullExpressionValue(title, "");
                uploadBusinessLicenseBulletMethod.title = title;
                // The default tip strings are built the same way as in invoke$19: the shared first
                // resource string, a newline, then the horizontal or vertical second line.
                Object[] objArr = new Object[2];
                Resources resources3 = context.getResources();
                objArr[0] = resources3 != null ? resources3.getString(2131828208) : null;
                Resources resources4 = context.getResources();
                objArr[1] = resources4 != null ? resources4.getString(2131828209) : null;
                String format = String.format("%s\n%s", Arrays.copyOf(objArr, 2));
                Intrinsics.checkNotNullExpressionValue(format, "");
                String optString = jSONObject.optString("camera_tips_horizontal", format);
                Intrinsics.checkNotNullExpressionValue(optString, "");
                uploadBusinessLicenseBulletMethod.cameraTipsHorizontal = optString;
                Object[] objArr2 = new Object[2];
                Resources resources5 = context.getResources();
                objArr2[0] = resources5 != null ? resources5.getString(2131828208) : null;
                Resources resources6 = context.getResources();
                objArr2[1] = resources6 != null ? resources6.getString(2131828210) : null;
                String format2 = String.format("%s\n%s", Arrays.copyOf(objArr2, 2));
                Intrinsics.checkNotNullExpressionValue(format2, "");
                String optString2 = jSONObject.optString("camera_tips_vertical", format2);
                Intrinsics.checkNotNullExpressionValue(optString2, "");
                uploadBusinessLicenseBulletMethod.cameraTipsVertical = optString2;
                uploadBusinessLicenseBulletMethod.showNationalEmblem = jSONObject.optBoolean("show_national_emblem", true);
                uploadBusinessLicenseBulletMethod.needShowGallery = jSONObject.optBoolean("need_show_gallery", true);
                uploadBusinessLicenseBulletMethod.needShowHint = jSONObject.optBoolean("need_show_hint", true);
                uploadBusinessLicenseBulletMethod.maskType = jSONObject.optInt("mask_type", 0);
                uploadBusinessLicenseBulletMethod.uploadId = jSONObject.optString("upload_id");
                uploadBusinessLicenseBulletMethod.uploadImagePath = jSONObject.optString("upload_image_path");
                uploadBusinessLicenseBulletMethod.maxFileSize = jSONObject.optLong("max_file_size", -1L);
                uploadBusinessLicenseBulletMethod.imageTypeChange = jSONObject.optBoolean("image_type_change", false);
                uploadBusinessLicenseBulletMethod.useCompressImage = jSONObject.optBoolean("use_compress_image", false);
                uploadBusinessLicenseBulletMethod.dataThreshold = jSONObject.optInt("data_threshold", -1);
                uploadBusinessLicenseBulletMethod.isSafeApi = jSONObject.optInt("is_safe_api", 0);
                // Same listener rules as invoke$19: a direct IActivityResult or one unwrapped
                // TintContextWrapper, otherwise an early return with no reply sent.
                if (context instanceof IActivityResult) {
                    ((IActivityResult) context).setActivityResultListener(uploadBusinessLicenseBulletMethod);
                } else if (context instanceof TintContextWrapper) {
                    context = ((ContextWrapper) context).getBaseContext();
                    if (context instanceof IActivityResult) {
                        ((IActivityResult) context).setActivityResultListener(uploadBusinessLicenseBulletMethod);
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    return Unit.INSTANCE;
                }
                // Unlike invoke$19, iReturn is called without a null test, so the caller must
                // supply one.
                iReturn.onSuccess(null);
                uploadBusinessLicenseBulletMethod.disposables = new CompositeDisposable();
                if (uploadBusinessLicenseBulletMethod.needShowGallery) {
                    Activity activity = (Activity) context;
                    // Tag 122 selects this variant's dialog callback, in the same role as tag 124
                    // in invoke$19.
                    ALambdaS197S0200000_5 dialogCallback = new ALambdaS197S0200000_5(uploadBusinessLicenseBulletMethod, activity, 122);
                    CheckNpeV2.throwNpe1(dialogCallback, 0);
                    if (activity != null) {
                        ViewUtils2.showDialog(new UploadLicenseDialog(activity, dialogCallback));
                    }
                } else {
                    uploadBusinessLicenseBulletMethod.startCapture((Activity) context);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * For scene 2 the picture is extracted with its location; otherwise the pick goes to
     * handleChoose. captured0 is the method, captured1 the request and captured2 the completion
     * block.
     */
    public static final Object invoke$5(ALambdaS103S0300000_5 lambda) {
        StudioChooseAndExtractPicLocationMethod method = (StudioChooseAndExtractPicLocationMethod) lambda.captured0;
        StudioPicRequest request = (StudioPicRequest) lambda.captured1;
        method.getClass();
        // areEqual compares against a boxed 2, so a null scene counts as not equal and takes the
        // handleChoose branch.
        if (Intrinsics.areEqual(request.getScene(), Integer.valueOf(2))) {
            com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock completionBlock = (com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock) lambda.captured2;
            method.getClass();
            // When the EXIF permission setting is on, extraction runs at once with no prompt.
            if (SettingServiceImpl.getInstance().isExifPermissionSwitchOn()) {
                method.extractWithLocation(request, completionBlock);
            } else {
                // Ask the user before reading location data from album pictures.
                Activity topActivity = ActivityStack.getTopActivity();
                // A missing top activity throws here rather than skipping the prompt.
                Intrinsics.checkNotNullExpressionValue(topActivity, "");
                DuxAlertDialogBuilder builder = new DuxAlertDialogBuilder(topActivity);
                builder.message("\u662f\u5426\u5141\u8bb8\u4f7f\u7528\u76f8\u518c\u5185\u5bb9\u7684\u4f4d\u7f6e\u4fe1\u606f\uff1f");
                // The positive button runs ALambdaS146S0300000_5 with tag 3, which holds the
                // method, request and block. The negative button uses a shared instance taken from
                // AFLambdaS190S0000000_3 at index 7.
                builder.positiveButton("\u786e\u8ba4", new ALambdaS146S0300000_5(method, request, completionBlock, 3));
                builder.negativeButton("\u53d6\u6d88", (AFLambdaS190S0000000_3) AFLambdaS190S0000000_3.get$arr$(7));
                // The dialog is not cancelable, so only its two buttons close it.
                builder.cancelable(false);
                ViewUtils2.showDialog(builder.build());
            }
        } else {
            ((StudioChooseAndExtractPicLocationMethod) lambda.captured0).handleChoose((StudioPicRequest) lambda.captured1, (com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock) lambda.captured2);
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the JSON parameters and reply handle to ShowOpenAuthHalf.handleCall.
     */
    public static final Object invoke$6(ALambdaS103S0300000_5 lambda) {
        ((ShowOpenAuthHalf) lambda.captured0).handleCall((JSONObject) lambda.captured1, (BaseBridgeMethod.IReturn) lambda.captured2);
        return Unit.INSTANCE;
    }

    /**
     * Handles the return choice after a share. It tracks backflow for share type 8, reports the
     * share, posts a ShareOverEvent with code 1 naming the class of activity captured1, then runs
     * the optional follow-up in captured2.
     */
    public static final Object invoke$7(ALambdaS103S0300000_5 lambda) {
        if (((ThirdShareParams) lambda.captured0).getShareType() == 8) {
            ShareBackflowTracker.track((ThirdShareParams) lambda.captured0, "backflow");
        }
        String clientKey = ((ThirdShareParams) lambda.captured0).getClientKey();
        // A null client key or share id is reported as an empty string.
        if (clientKey == null) {
            clientKey = "";
        }
        String shareId = ((ThirdShareParams) lambda.captured0).getShareId();
        if (shareId == null) {
            shareId = "";
        }
        String loginStatus = ((ThirdShareParams) lambda.captured0).getLoginStatus();
        // Without a login status in the params, the current login state is reported as "1" or "0".
        if (loginStatus == null) {
            if (ShareReporter.isLoggedIn()) {
                loginStatus = "1";
            } else {
                loginStatus = "0";
            }
        }
        String str = "0";
        // The multi-media flag is "1" only for more than one item: a count of 3 gives "1", and a
        // count of 1 or 0 gives "0".
        if (((ThirdShareParams) lambda.captured0).getMediaCount() > 1) {
            str = "1";
        }
        ShareReporter.report(clientKey, "share_to_im", "1", shareId, loginStatus, str, "return");
        ThirdShareParams thirdShareParams = (ThirdShareParams) lambda.captured0;
        String simpleName = ((Activity) lambda.captured1).getClass().getSimpleName();
        ShareOverEvent shareOverEvent = new ShareOverEvent(simpleName, 1);
        shareOverEvent.shareParams = thirdShareParams;
        EventBusWrapper.post(shareOverEvent);
        // The return value tells whether a follow-up ran: Unit after invoking it, null when
        // captured2 is null. The report and event are sent either way.
        Function0 function0 = (Function0) lambda.captured2;
        if (function0 != null) {
            function0.invoke();
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * Stay counterpart of invoke$7. It tracks and reports with "stay", broadcasts an action to the
     * calling app, and posts a ShareOverEvent with code 2 before the optional follow-up.
     */
    public static final Object invoke$8(ALambdaS103S0300000_5 lambda) {
        if (((ThirdShareParams) lambda.captured0).getShareType() == 8) {
            ShareBackflowTracker.track((ThirdShareParams) lambda.captured0, "stay");
        }
        String clientKey = ((ThirdShareParams) lambda.captured0).getClientKey();
        if (clientKey == null) {
            clientKey = "";
        }
        String shareId = ((ThirdShareParams) lambda.captured0).getShareId();
        if (shareId == null) {
            shareId = "";
        }
        String loginStatus = ((ThirdShareParams) lambda.captured0).getLoginStatus();
        if (loginStatus == null) {
            if (ShareReporter.isLoggedIn()) {
                loginStatus = "1";
            } else {
                loginStatus = "0";
            }
        }
        String str = "0";
        if (((ThirdShareParams) lambda.captured0).getMediaCount() > 1) {
            str = "1";
        }
        ShareReporter.report(clientKey, "share_to_im", "1", shareId, loginStatus, str, "stay");
        Intent intent = new Intent();
        intent.setAction("com.brivotix.opensdk.action.stay.in.dy.im");
        // setPackage directs the broadcast to the package returned by getCallerPackage.
        intent.setPackage(((ThirdShareParams) lambda.captured0).getCallerPackage());
        ((Activity) lambda.captured1).sendBroadcast(intent);
        ThirdShareParams thirdShareParams = (ThirdShareParams) lambda.captured0;
        String simpleName = ((Activity) lambda.captured1).getClass().getSimpleName();
        ShareOverEvent shareOverEvent = new ShareOverEvent(simpleName, 2);
        shareOverEvent.shareParams = thirdShareParams;
        EventBusWrapper.post(shareOverEvent);
        Function0 function0 = (Function0) lambda.captured2;
        if (function0 != null) {
            function0.invoke();
            return Unit.INSTANCE;
        }
        return null;
    }

    /**
     * Turns the route's extras bundle into a string map and passes it to callback captured0.
     */
    public static final Object invoke$9(ALambdaS103S0300000_5 lambda) {
        HashMap<String, String> hashMap;
        Intent intent;
        BaseBundle baseBundle;
        RouteExtrasCallback routeExtrasCallback = (RouteExtrasCallback) lambda.captured0;
        RouteIntent routeIntent = (RouteIntent) lambda.captured1;
        // A null route, extra intent or extras bundle hands null, not an empty map, to the
        // callback.
        if (routeIntent == null || (intent = routeIntent.getExtra()) == null || (baseBundle = intent.getExtras()) == null) {
            hashMap = null;
        } else {
            ((AccountSaaSRouterInterceptor) lambda.captured2).getClass();
            // A LinkedHashMap keeps the bundle's key iteration order.
            hashMap = new LinkedHashMap<>();
            Iterable<String> keySet = baseBundle.keySet();
            Intrinsics.checkNotNullExpressionValue(keySet, "");
            for (String str : keySet) {
                // getString yields null for a key whose value is not a String, and that becomes an
                // empty string. For example, extras {a: "x", b: 5} become {a="x", b=""}.
                String string = baseBundle.getString(str);
                if (string == null) {
                    string = "";
                }
                hashMap.put(str, string);
            }
        }
        routeExtrasCallback.onExtras(hashMap);
        return Unit.INSTANCE;
    }

    /**
     * General constructor: the three captures go into the slots in order, and the tag fixes which
     * body reads them.
     */
    public ALambdaS103S0300000_5(Object captured0, Object captured1, Object captured2, int tag) {
        super(0);
        this.$tag = tag;
        this.captured0 = captured0;
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    /**
     * Stores the download method, request and completion block in the slots read by invoke$1,
     * invoke$2 and invoke$3.
     */
    public ALambdaS103S0300000_5(AbilityDownloadAppMethod abilityDownloadAppMethod, AbilityDownloadRequest abilityDownloadRequest, CompletionBlock completionBlock, XBridgePlatformType xBridgePlatformType, int i) {
        super(0);
        this.$tag = i;
        this.captured0 = abilityDownloadAppMethod;
        this.captured1 = abilityDownloadRequest;
        this.captured2 = completionBlock;
    }

    @Override
    public final Object invoke() {
        // Tags 0 to 21 map one to one onto invoke$0 to invoke$21; any other tag runs nothing and
        // returns null.
        switch (this.$tag) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            case 3:
                return invoke$3(this);
            case 4:
                return invoke$4(this);
            case 5:
                return invoke$5(this);
            case 6:
                return invoke$6(this);
            case 7:
                return invoke$7(this);
            case 8:
                return invoke$8(this);
            case 9:
                return invoke$9(this);
            case 10:
                return invoke$10(this);
            case 11:
                return invoke$11(this);
            case 12:
                return invoke$12(this);
            case 13:
                return invoke$13(this);
            case 14:
                return invoke$14(this);
            case 15:
                return invoke$15(this);
            case 16:
                return invoke$16(this);
            case 17:
                return invoke$17(this);
            case 18:
                return invoke$18(this);
            case 19:
                return invoke$19(this);
            case 20:
                return invoke$20(this);
            case 21:
                return invoke$21(this);
            default:
                return null;
        }
    }
}
