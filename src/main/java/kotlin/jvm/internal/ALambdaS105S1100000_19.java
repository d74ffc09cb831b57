/*
 * Packs twelve one-argument callbacks into one Function1 class: the branch field picks which body
 * invoke runs, and the untyped target and url fields carry each body's captured values. Most
 * bodies fill in a log builder's tag and message from url and target. Of the others, one turns a
 * fetched response into a load result for a captured callback, one updates a video view's url and
 * re-render flag from resource load info, and one hands a non-null bitmap to the main thread. Each
 * body returns Unit.
 */
package kotlin.jvm.internal;

import X.LoadCallbackSet;
import X.LoadResult;
import X.TaskRunner;

import android.graphics.Bitmap;

import com.bytedance.android.ecom.arch.slice.debug.SlcDebug;
import com.bytedance.android.ecom.arch.slice.render.api.SlcLogBuilder;
import com.bytedance.android.ecom.arch.slice.render.util.SlcOsUtils;
import com.bytedance.android.ecom.slice.ext.template.gecko.SlcTemplateLoadResult;
import com.bytedance.android.ecom.slice.ext.template.gecko.loader.SlcTemplateViewCacheItem;
import com.bytedance.forest.model.Response;
import com.bytedance.ies.xelement.api.XResourceLoadInfo;
import com.bytedance.ies.xelement.video.base.DeclarativeVideoPlayBoxViewBaseImpl;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.nio.charset.Charset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * Extends Kotlin's Lambda so an instance can be passed wherever a one-argument Kotlin function is
 * expected.
 */
public class ALambdaS105S1100000_19 extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies invoke runs.
    public final int branch;

    /**
     * Captured value whose type depends on branch: a Ref.ObjectRef for 9, a Throwable for 7 and
     * 11, a LoadCallbackSet for 1 and 2, a Response for 5 and 6, a template cache item for 10, the
     * result callback for 4 and the video view for 3; branches 0 and 8 never read it.
     */
    public Object target;
    /**
     * Captured string, mostly a url placed in messages; branch 11 uses it as the whole log
     * message, and branch 0 never reads it.
     */
    public String url;

    public ALambdaS105S1100000_19(Object target, String packed, int branch) {
        // Arity 1 matches the single argument that every body casts from arg0.
        super(1);
        this.branch = branch;
        this.target = target;
        this.url = packed;
    }

    public static final Object invoke$9(ALambdaS105S1100000_19 self, Object arg0) {
        SlcLogBuilder createLog = (SlcLogBuilder) arg0;
        CheckNpeV2.throwNpe1(createLog, 0);
        createLog.tag = "SlcGeckoTemplateMgr";
        StringBuilder elementMsg = StringBuilderCache.get().append("doCreateTemplateViews url ").append(self.url).append(" templates element:");
        // The template result is read from a shared reference cell when the log is built, not when
        // this lambda was created; a null result appends the word null, giving "templates
        // element:null".
        SlcTemplateLoadResult element = (SlcTemplateLoadResult) ((Ref.ObjectRef) self.target).element;
        createLog.infoMsg = StringBuilderCache.release(elementMsg.append(element != null ? element.getRootElement() : null));
        return Unit.INSTANCE;
    }

    public static final Object invoke$8(ALambdaS105S1100000_19 self, Object arg0) {
        SlcLogBuilder createLog = (SlcLogBuilder) arg0;
        CheckNpeV2.throwNpe1(createLog, 0);
        createLog.tag = "SlcGeckoTemplateMgr";
        createLog.infoMsg = StringBuilderCache.release(StringBuilderCache.get().append("doCreateTemplateViews success:").append(self.url));
        return Unit.INSTANCE;
    }

    public static final Object invoke$11(ALambdaS105S1100000_19 self, Object arg0) {
        SlcLogBuilder msg = (SlcLogBuilder) arg0;
        msg.tag = "SlcExprContext";
        msg.infoMsg = self.url;
        // For this branch target must hold a Throwable, which is attached to the log entry apart
        // from the message text.
        msg.setThrowable((Throwable) self.target);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS105S1100000_19 self, Object arg0) {
        SlcLogBuilder createLog = (SlcLogBuilder) arg0;
        CheckNpeV2.throwNpe1(createLog, 0);
        createLog.tag = "SlcGeckoTemplateMgr";
        createLog.infoMsg = StringBuilderCache.release(StringBuilderCache.get()
                .append("fetch template begin: url:").append(self.url).append(",load config :").append(((LoadCallbackSet) self.target).loadConfig));
        return Unit.INSTANCE;
    }

    /**
     * Builds the same fetch-begin message as branch 1, from the load config of the captured
     * callback set.
     */
    public static final Object invoke$2(ALambdaS105S1100000_19 self, Object arg0) {
        SlcLogBuilder createLog = (SlcLogBuilder) arg0;
        CheckNpeV2.throwNpe1(createLog, 0);
        createLog.tag = "SlcGeckoTemplateMgr";
        createLog.infoMsg = StringBuilderCache.release(StringBuilderCache.get()
                .append("fetch template begin: url:").append(self.url).append(",load config :").append(((LoadCallbackSet) self.target).loadConfig));
        return Unit.INSTANCE;
    }

    public static final Object invoke$7(ALambdaS105S1100000_19 self, Object arg0) {
        SlcLogBuilder appendLog = (SlcLogBuilder) arg0;
        CheckNpeV2.throwNpe1(appendLog, 0);
        appendLog.tag = "SlcGeckoTemplateMgr";
        StringBuilder errorMsgBuilder = StringBuilderCache.get();
        // The fixed prefix is followed directly by the url, and the captured Throwable goes on the
        // builder separately instead of being printed into the message.
        String release = StringBuilderCache.release(errorMsgBuilder.append("\u83b7\u53d6GeckoModel\u5931\u8d25\uff1a").append(self.url));
        appendLog.infoMsg = release;
        appendLog.setThrowable((Throwable) self.target);
        return Unit.INSTANCE;
    }

    public static final Object invoke$5(ALambdaS105S1100000_19 self, Object arg0) {
        SlcLogBuilder createLog = (SlcLogBuilder) arg0;
        CheckNpeV2.throwNpe1(createLog, 0);
        createLog.tag = "SlcGeckoTemplateMgr";
        // Three values are read from the captured response and its request, so target must be the
        // fetched Response here; the url is appended last.
        createLog.infoMsg = StringBuilderCache.release(StringBuilderCache.get()
                .append("fetch gecko success, from ").append(((Response) self.target).getFrom())
                .append(", gecko version:").append(((Response) self.target).getGeckoVersion())
                .append(", fetcher:").append(((Response) self.target).getRequest().getFetcherSequence())
                .append(", url:").append(self.url));
        return Unit.INSTANCE;
    }

    public static final Object invoke$6(ALambdaS105S1100000_19 self, Object arg0) {
        SlcLogBuilder createLog = (SlcLogBuilder) arg0;
        CheckNpeV2.throwNpe1(createLog, 0);
        createLog.tag = "SlcGeckoTemplateMgr";
        // Mirrors the success message of branch 5 but leads with the response's error info instead
        // of its source.
        createLog.infoMsg = StringBuilderCache.release(StringBuilderCache.get()
                .append("fetch gecko failed:").append(((Response) self.target).getErrorInfo())
                .append(", gecko version:").append(((Response) self.target).getGeckoVersion())
                .append(", fetcher:").append(((Response) self.target).getRequest().getFetcherSequence())
                .append(",url:").append(self.url));
        return Unit.INSTANCE;
    }

    public static final Object invoke$10(ALambdaS105S1100000_19 self, Object arg0) {
        SlcLogBuilder createLog = (SlcLogBuilder) arg0;
        CheckNpeV2.throwNpe1(createLog, 0);
        createLog.tag = "SlcGeckoTemplateMgr";
        createLog.infoMsg = StringBuilderCache.release(StringBuilderCache.get()
                .append("getTemplateViewCache ").append(((SlcTemplateViewCacheItem) self.target) != null)
                .append(':').append(self.url));
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS105S1100000_19 self, Object arg0) {
        Bitmap resultTemplate = (Bitmap) arg0;
        // A null bitmap is dropped with no work queued; a real one is wrapped with this lambda and
        // handed to SlcOsUtils.runOnMainThread.
        if (resultTemplate != null) {
            SlcOsUtils.runOnMainThread(new ALambdaS189S0200000_19(resultTemplate, self, 62));
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$4(ALambdaS105S1100000_19 self, Object arg0) {
        Response createResponse = (Response) arg0;
        CheckNpeV2.throwNpe1(createResponse, 0);
        // Set just before each call to the result callback, so an exception thrown by that
        // callback is told apart from one thrown while reading the response.
        boolean delivered = false;
        try {
            // On success a side task is queued first, and then the body bytes are decoded as
            // UTF-8.
            if (createResponse.isSucceed()) {
                TaskRunner.runOnSuccess(new ALambdaS211S0200000_19(createResponse, self, 6));
                byte[] bytes = createResponse.provideBytes();
                String str = null;
                if (bytes != null) {
                    Charset forName = Charset.forName("utf-8");
                    Intrinsics.checkExpressionValueIsNotNull(forName, "");
                    str = new String(bytes, forName);
                    // Only non-blank text counts as content: a body of three spaces falls through
                    // to the read_content error just as a null body does.
                    if (!StringsKt.isBlank(str)) {
                        delivered = true;
                        ((Function1) self.target).invoke(new LoadResult(str, null, null, null, createResponse, false, 46));
                        return Unit.INSTANCE;
                    }
                }
                // Reached when bytes are null or decode to blank text; str is then null or that
                // blank text, so a null body yields a message ending in ",jsonStr:null".
                delivered = true;
                ((Function1) self.target).invoke(new LoadResult(null,
                        StringBuilderCache.release(StringBuilderCache.get().append("读取内容失败:").append(self.url).append(",jsonStr:").append(str)),
                        null, "read_content", createResponse, false, 37));
            } else {
                // A response that reports failure becomes a response_err result carrying the
                // response, and its bytes are never read.
                TaskRunner.runOnFailure(new ALambdaS211S0200000_19(createResponse, self, 7));
                StringBuilder msg = StringBuilderCache.get();
                String release = StringBuilderCache.release(msg.append("response failed:").append(self.url));
                delivered = true;
                ((Function1) self.target).invoke(new LoadResult(null, release,
                        null, "response_err", createResponse, false, 37));
            }
        } catch (Throwable e) {
            // Once delivered is true the throwable came from the callback, so it propagates
            // instead of producing a second result.
            if (delivered) {
                throw e;
            }
            // A failure before delivery, for example from isSucceed, provideBytes or decoding, is
            // reported and becomes a request_unknown_err result whose response is null and whose
            // throwable is the caught one.
            TaskRunner.runOnFailure(new ALambdaS211S0200000_19(createResponse, e, 8));
            SlcDebug.reportThrowable(e, e.getMessage());
            ((Function1) self.target).invoke(new LoadResult(null,
                    StringBuilderCache.release(StringBuilderCache.get().append("请求失败:").append(self.url)),
                    e, "request_unknown_err", null, false, 49));
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS105S1100000_19 self, Object arg0) {
        XResourceLoadInfo resThis = (XResourceLoadInfo) arg0;
        String lineThis;
        CheckNpeV2.throwNpe1(resThis, 0);
        if (resThis.getResourcePath() != null) {
            StringBuilder resHit = StringBuilderCache.get();
            lineThis = StringBuilderCache.release(resHit.append("file://").append(resThis.getResourcePath()));
        } else {
            lineThis = self.url;
        }
        // Compared with the view's current url before it is overwritten; equal values, including
        // both null, give false, so onVideoUrlChanged gets false and mNeedVideoReRender is
        // cleared, and applyVideoUrl runs last, once both fields hold the new values.
        boolean isUrlChanged1 = !Intrinsics.areEqual(lineThis, ((DeclarativeVideoPlayBoxViewBaseImpl) self.target).mVideoUrl);
        ((DeclarativeVideoPlayBoxViewBaseImpl) self.target).onVideoUrlChanged(isUrlChanged1);
        ((DeclarativeVideoPlayBoxViewBaseImpl) self.target).mNeedVideoReRender = isUrlChanged1;
        ((DeclarativeVideoPlayBoxViewBaseImpl) self.target).mVideoUrl = lineThis;
        ((DeclarativeVideoPlayBoxViewBaseImpl) self.target).applyVideoUrl();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Branch values 0 through 11 map one to one onto the bodies; any other value makes invoke
        // return null instead of Unit.
        switch (this.branch) {
            case 0: return invoke$0(this, arg0);
            case 1: return invoke$1(this, arg0);
            case 2: return invoke$2(this, arg0);
            case 3: return invoke$3(this, arg0);
            case 4: return invoke$4(this, arg0);
            case 5: return invoke$5(this, arg0);
            case 6: return invoke$6(this, arg0);
            case 7: return invoke$7(this, arg0);
            case 8: return invoke$8(this, arg0);
            case 9: return invoke$9(this, arg0);
            case 10: return invoke$10(this, arg0);
            case 11: return invoke$11(this, arg0);
            default: return null;
        }
    }
}
