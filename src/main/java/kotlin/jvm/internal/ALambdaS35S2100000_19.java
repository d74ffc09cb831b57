/*
 * Holds two one-argument lambda bodies that fill in the SlcLogBuilder passed to invoke, both under
 * the tag "SlcGeckoTemplateMgr". Kind 0 describes a failed template download from an ErrorResponse
 * and attaches its throwable. Kind 1 describes a template view creation request, taking biz from
 * an SlcRenderContext. Any other kind returns null.
 */
package kotlin.jvm.internal;

import X.ErrorResponse;

import com.bytedance.android.ecom.arch.slice.render.api.SlcLogBuilder;
import com.bytedance.android.ecom.arch.slice.render.context.SlcRenderContext;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS35S2100000_19 extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Its type depends on kind: an ErrorResponse for kind 0 and an SlcRenderContext for kind 1.
     */
    public Object subject;
    public String firstText;
    public String secondText;

    public ALambdaS35S2100000_19(Object obj, String str, String str2, int i) {
        super(1);
        this.kind = i;
        this.subject = obj;
        this.firstText = str;
        this.secondText = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i == 0) {
            return logLoadError(this, obj);
        }
        if (i != 1) {
            return null;
        }
        return logCreateTemplateViews(this, obj);
    }

    public static final Object logCreateTemplateViews(ALambdaS35S2100000_19 lambda, Object obj) {
        SlcLogBuilder slcLogBuilder = (SlcLogBuilder) obj;
        CheckNpeV2.throwNpe1(slcLogBuilder, 0);
        slcLogBuilder.tag = "SlcGeckoTemplateMgr";
        // firstText and secondText are appended as the url and name parts of the message.
        slcLogBuilder.message = StringBuilderCache.release(StringBuilderCache.get().append("doCreateTemplateViews biz is :").append(((SlcRenderContext) lambda.subject).biz).append(" urlNotNull is：").append(lambda.firstText).append(" nameNotNull is:").append(lambda.secondText));
        return Unit.INSTANCE;
    }

    public static final Object logLoadError(ALambdaS35S2100000_19 lambda, Object obj) {
        SlcLogBuilder slcLogBuilder = (SlcLogBuilder) obj;
        CheckNpeV2.throwNpe1(slcLogBuilder, 0);
        slcLogBuilder.tag = "SlcGeckoTemplateMgr";
        // In this body, firstText and secondText are appended as the response text and the
        // byte-array text.
        slcLogBuilder.message = StringBuilderCache.release(StringBuilderCache.get().append("url:").append(((ErrorResponse) lambda.subject).request.url).append(",error code:").append(((ErrorResponse) lambda.subject).errorCode).append(",response:").append(lambda.firstText).append(",byte array:").append(lambda.secondText));
        // Only this body attaches a throwable; the creation log is message-only.
        slcLogBuilder.setThrowable(((ErrorResponse) lambda.subject).throwable);
        return Unit.INSTANCE;
    }
}
