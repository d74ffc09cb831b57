/*
 * Two unrelated two-argument callbacks share these fields, chosen by kind. Kind 0 reports a fetch
 * outcome for pageName, with timestamp as the start time and the second argument as the end time.
 * Kind 1 is a Compose content lambda that emits a button through ButtonKt. That button gets a
 * lambda capturing payload as a SnackbarActionHandler, colors from passing timestamp to
 * buttonColors, and a label lambda capturing pageName.
 */
package kotlin.jvm.internal;

import app.FetchParams;
import app.ReportHelper;
import app.SnackbarActionHandler;
import app.SnackbarColors;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ss.android.ugc.aweme.base.api.BaseResponse;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SnackbarActionLambda extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public String pageName;
    public Object payload;
    public long timestamp;

    public static final Object reportFetch(SnackbarActionLambda snackbarActionLambda, Object p1, Object p2) {
        FetchParams params = (FetchParams) p1;
        Long endTime = (Long) p2;
        CheckNpeV2.throwNpe1(params, 0);
        BaseResponse response = (BaseResponse) snackbarActionLambda.payload;
        BaseResponse.ServerTimeExtra extra;
        String logid;
        // A null response, or a response without extra, leaves logid null rather than failing.
        if (response != null && (extra = response.extra) != null) {
            logid = extra.logid;
        } else {
            logid = null;
        }
        // Status code, error code and message come from the params. The log id comes from the
        // response, and timestamp and endTime bound the fetch.
        ReportHelper.report(snackbarActionLambda.pageName, params.statusCode, params.errorCode, params.message, logid, snackbarActionLambda.timestamp, endTime);
        return Unit.INSTANCE;
    }

    public static final Object showAction(SnackbarActionLambda snackbarActionLambda, Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        ComposerKt.sourceInformation(composer, "C166@7612L44,165@7560L219:Snackbar.kt#jmzs0o");
        // Content is emitted unless the masked flag test equals 2 and the composer also reports
        // skipping. In that case skipToGroupEnd is called instead.
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
            // Trace start and trace end sit under matching isTraceInProgress checks around the
            // button.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1843479216, intValue, -1, "androidx.compose.material.Snackbar.<anonymous> (Snackbar.kt:165)");
            }
            PaddingValues values = SnackbarColors.contentPadding;
            ButtonKt.LIZ(new CapturedObjectLambda((SnackbarActionHandler) snackbarActionLambda.payload, 143), null, null, SnackbarColors.buttonColors(snackbarActionLambda.timestamp, composer, 5), null, ComposableLambdaKt.composableLambda(composer, -929149933, true, new CapturedStringLambda(snackbarActionLambda.pageName, 0)), composer, 805306368, 382);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The meaning of payload and timestamp depends on kind. For kind 0 they are a BaseResponse and
     * a start time; for kind 1, an action handler and the value passed to buttonColors.
     */
    public SnackbarActionLambda(long timestamp, Object payload, String pageName, int kind) {
        super(2);
        this.kind = kind;
        this.pageName = pageName;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                return reportFetch(this, p1, p2);
            case 1:
                return showAction(this, p1, p2);
            default:
                return null;
        }
    }
}
