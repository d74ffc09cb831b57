/*
 * Handles the outcome of loading a template bundle. Tag 0 handles success and tag 1 failure; each
 * forwards the result to an optional onLoaded callback. Each then reports the load to
 * TemplateReporter with the URI, template id and name, and the elapsed time since startTime.
 */
package kotlin.jvm.internal;

import X.TemplateReporter;

import android.net.Uri;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS1S2200100_16 extends Lambda implements Function1 {
    public final int tag;
    public Object onLoaded;
    /**
     * This is in milliseconds from System.currentTimeMillis, since the reported duration subtracts
     * it from that clock.
     */
    public long startTime;
    public Object uri;
    public String templateId;
    public String templateName;

    /**
     * Success path: the bundle is forwarded unchanged and status 0 is reported. For example, a
     * startTime of 1000 and a current time of 1350 report 350 ms.
     */
    public static final Object invoke$0(ALambdaS1S2200100_16 lambda, Object bundle) {
        CheckNpeV2.throwNpe1(bundle, 0);
        Function1 onLoaded = (Function1) lambda.onLoaded;
        if (onLoaded != null) {
            onLoaded.invoke(bundle);
        }
        TemplateReporter reporter = TemplateReporter.INSTANCE;
        String uri = ((Uri) lambda.uri).toString();
        Intrinsics.checkNotNullExpressionValue(uri, "");
        TemplateReporter.reportLoad(reporter, uri, 0, lambda.templateId, lambda.templateName, System.currentTimeMillis() - lambda.startTime, "TemplateBundle", null, 192);
        return Unit.INSTANCE;
    }

    /**
     * Failure path: onLoaded receives null rather than the exception. The report carries status -1
     * and the throwable's message, which may itself be null.
     */
    public static final Object invoke$1(ALambdaS1S2200100_16 lambda, Object exception) {
        CheckNpeV2.throwNpe1(exception, 0);
        Function1 onLoaded = (Function1) lambda.onLoaded;
        if (onLoaded != null) {
            onLoaded.invoke(null);
        }
        TemplateReporter reporter = TemplateReporter.INSTANCE;
        String uri = ((Uri) lambda.uri).toString();
        Intrinsics.checkNotNullExpressionValue(uri, "");
        TemplateReporter.reportLoad(reporter, uri, -1, lambda.templateId, lambda.templateName, System.currentTimeMillis() - lambda.startTime, "TemplateBundle", ((Throwable) exception).getMessage(), 128);
        return Unit.INSTANCE;
    }
    public ALambdaS1S2200100_16(Function1 onLoaded, Uri uri, String templateId, String templateName, long startTime, int tag) {
        super(1);
        this.tag = tag;
        this.onLoaded = onLoaded;
        this.uri = uri;
        this.templateId = templateId;
        this.templateName = templateName;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.tag) {
        case 0:
            return invoke$0(this, value);
        case 1:
            return invoke$1(this, value);
        default:
            return null;
        }
    }
}
