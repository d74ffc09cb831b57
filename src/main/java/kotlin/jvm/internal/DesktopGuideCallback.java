/*
 * Two two-argument callbacks, chosen by kind, that forward a boolean outcome to a captured
 * Function1. Kind 0 logs the check result with enterFrom and passes the boolean on unchanged. Kind
 * 1 reacts to a publish result: it reports true only for an EndResult.Success, then schedules a
 * DesktopGuideTask on the Android main thread.
 */
package kotlin.jvm.internal;

import app.DesktopGuideTask;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.log.ToolsLogBusiness;
import com.ss.android.ugc.aweme.shortvideo.publish.EndResult;
import com.ss.android.ugc.aweme.shortvideo.publish.PublishModel;
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class DesktopGuideCallback extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public Object callback;
    public String enterFrom;

    public static final Object logAndNotify(DesktopGuideCallback desktopGuideCallback, Object p1, Object p2) {
        // The second argument is ignored. The first must be a non-null Boolean.
        boolean booleanValue = ((Boolean) p1).booleanValue();
        ToolsLogUtil.i(ToolsLogBusiness.CameraWidget.INSTANCE, StringBuilderCache.release(StringBuilderCache.get().append("checkCanShowDesktopGuide, enterFrom: ").append(desktopGuideCallback.enterFrom).append(", isSuccess: ").append(booleanValue)));
        ((Function1) desktopGuideCallback.callback).invoke(Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }

    public static final Object checkPublishAndNotify(DesktopGuideCallback desktopGuideCallback, Object p1, Object p2) {
        Object result = p1;
        PublishModel publishModel = (PublishModel) p2;
        CheckNpeV2.throwNpe2(result, publishModel, 0, 0);
        // Only a publish whose pre-publish type is 0 notifies the callback and schedules the task.
        // Other types return without calling it.
        if (publishModel.getPrePublishType() == 0) {
            if (result instanceof EndResult.Success) {
                ((Function1) desktopGuideCallback.callback).invoke(true);
            } else {
                ((Function1) desktopGuideCallback.callback).invoke(false);
            }
            // The task runs later on the main thread, after the callback has already been invoked
            // on the current thread.
            AndroidSchedulers.mainThread().scheduleDirect(new DesktopGuideTask(desktopGuideCallback.enterFrom));
        }
        return Unit.INSTANCE;
    }

    public DesktopGuideCallback(String enterFrom, Function1 callback, int kind) {
        super(2);
        this.kind = kind;
        // Both branches store the same two fields; only the order differs.
        if (kind != 0) {
            this.callback = callback;
            this.enterFrom = enterFrom;
        } else {
            this.enterFrom = enterFrom;
            this.callback = callback;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return logAndNotify(this, p1, p2);
            case 1:
                return checkPublishAndNotify(this, p1, p2);
            default:
                return null;
        }
    }
}
