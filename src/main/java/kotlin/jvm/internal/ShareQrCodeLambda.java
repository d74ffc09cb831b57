/*
 * Handles the result of saving a QR-code image: invoke receives a success flag and two strings,
 * logs the time elapsed since startTime, and reports the outcome through the onResult Function1.
 * On success it marks the image as local through the share utility service, cancels the last shown
 * toast, shows a fixed message and then shares. Variant 0 shares a SharePhotoContent right away
 * through the Channel held in a ShareChannelHolder, and only when a current activity exists.
 * Variant 1 instead posts a DelayedShareRunnable to run two seconds later.
 */
package kotlin.jvm.internal;

import app.DelayedShareRunnable;
import app.ShareChannelHolder;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.bytedance.dux.toast.DuxToast;
import com.bytedance.ies.ugc.appcontext.AppMonitor;
import com.ss.android.ugc.aweme.base.utils.ThreadUtils;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.aweme.refactor.douyin.share.impl.ShareUtilImpl;
import com.ss.android.ugc.aweme.share.DecorateQrChannel;
import com.ss.android.ugc.aweme.share.UGCertHelper;
import com.ss.android.ugc.aweme.share.config.ShareQrcodeConfig;
import com.ss.android.ugc.aweme.share.service.IShareUtilService;
import com.ss.android.ugc.aweme.sharer.Channel;
import com.ss.android.ugc.aweme.sharer.SharePhotoContent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class ShareQrCodeLambda extends Lambda implements Function3 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public long startTime;
    public Object onResult;
    public Object config;
    public Object context;
    public Object channel;

    /**
     * startTime is the reference for both logged durations. onResult must be a Function1 taking a
     * Boolean, and channel must be a ShareChannelHolder for variant 0 or a DecorateQrChannel for
     * variant 1.
     */
    public ShareQrCodeLambda(long startTime, Object onResult, Object config, Object context, Object channel, int variant) {
        super(3);
        this.variant = variant;
        this.startTime = startTime;
        this.onResult = onResult;
        this.config = config;
        this.context = context;
        this.channel = channel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                boolean success = ((Boolean) p0).booleanValue();
                // In variant 0 the second argument is the image URI used for sharing, and the
                // third is the value passed to markImageLocal.
                String imageUri = (String) p1;
                String imageId = (String) p2;
                CheckNpeV2.throwNpe2(imageUri, imageId, 0, 0);
                CrashlyticsWrapper.log("ShareQrCodeUtils", "saveBitmap time " + (System.currentTimeMillis() - this.startTime));
                // On failure, onResult is told false and nothing else happens. On success it is
                // told true before the marking, toast and share steps run.
                if (!success) {
                    ((Function1) this.onResult).invoke(false);
                } else {
                    ((Function1) this.onResult).invoke(true);
                    IShareUtilService shareUtilService = ShareUtilImpl.getShareUtilService();
                    UGCertHelper qrUgCertHelper = UGCertHelper.INSTANCE;
                    ShareQrcodeConfig shareQrcodeConfig = (ShareQrcodeConfig) this.config;
                    // With no config, schema type -1 is passed to getProviderCert.
                    shareUtilService.markImageLocal(qrUgCertHelper.getProviderCert(shareQrcodeConfig != null ? shareQrcodeConfig.getSchemaType() : -1), imageId);
                    CrashlyticsWrapper.log("ShareQrCodeUtils", "markImageLocal time " + (System.currentTimeMillis() - this.startTime));
                    // Any toast still held in lastShownToast is cancelled before the new one is
                    // shown.
                    Toast toast = DuxToast.lastShownToast.get();
                    if (toast != null) {
                        toast.cancel();
                    }
                    DuxToast.showToast((Context) this.context, "图片已保存，正在跳转...", null);
                    Activity topActivity = AppMonitor.INSTANCE.getCurrentActivity();
                    // With no current activity the share is skipped, even though onResult has
                    // already been told true.
                    if (topActivity != null) {
                        Channel sharerV2 = ((ShareChannelHolder) this.channel).channel;
                        // Uri.parse is wrapped so that a thrown exception becomes a
                        // Result.Failure, which is turned into null and then into Uri.EMPTY. The
                        // share therefore always gets a non-null Uri, with the raw string kept
                        // alongside it.
                        Object parseResult;
                        try {
                            parseResult = Uri.parse(imageUri);
                        } catch (Throwable e) {
                            parseResult = ResultKt.createFailure(e);
                        }
                        if (parseResult instanceof Result.Failure) {
                            parseResult = null;
                        }
                        Uri saveImageUri = (Uri) parseResult;
                        if (saveImageUri == null) {
                            saveImageUri = Uri.EMPTY;
                        }
                        Intrinsics.checkNotNull(saveImageUri);
                        sharerV2.share(new SharePhotoContent(saveImageUri, imageUri), topActivity);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                boolean success_2 = ((Boolean) p0).booleanValue();
                // As in variant 0, the third argument is what goes to markImageLocal. Here the
                // second argument is only passed to the null check and is not used otherwise.
                Object imageId_2 = p1;
                String imageUri_2 = (String) p2;
                CheckNpeV2.throwNpe2(imageId_2, imageUri_2, 0, 0);
                CrashlyticsWrapper.log("ShareQrCodeUtils", "saveBitmap time " + (System.currentTimeMillis() - this.startTime));
                if (!success_2) {
                    ((Function1) this.onResult).invoke(false);
                } else {
                    ((Function1) this.onResult).invoke(true);
                    IShareUtilService shareUtilService2 = ShareUtilImpl.getShareUtilService();
                    UGCertHelper qrUgCertHelper2 = UGCertHelper.INSTANCE;
                    ShareQrcodeConfig shareQrcodeConfig2 = (ShareQrcodeConfig) this.config;
                    shareUtilService2.markImageLocal(qrUgCertHelper2.getProviderCert(shareQrcodeConfig2 != null ? shareQrcodeConfig2.getSchemaType() : -1), imageUri_2);
                    CrashlyticsWrapper.log("ShareQrCodeUtils", "markImageLocal time " + (System.currentTimeMillis() - this.startTime));
                    Toast toast2 = DuxToast.lastShownToast.get();
                    if (toast2 != null) {
                        toast2.cancel();
                    }
                    DuxToast.showToast((Context) this.context, "图片已保存，正在跳转...", null);
                    // The share is left to DelayedShareRunnable, posted with a 2000 ms delay after
                    // the toast is shown. This branch makes no current-activity check.
                    ThreadUtils.postDelayed(new DelayedShareRunnable((DecorateQrChannel) this.channel, (Context) this.context), 2000L);
                }
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
