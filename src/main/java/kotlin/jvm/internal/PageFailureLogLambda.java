/*
 * Builds log message text for failed page recording, and only when invoke runs. Tag 0 describes a
 * failed parse of extra params and tag 1 a failed page insert; both include the session id, page
 * name and duration. The text is assembled with a pooled StringBuilder from StringBuilderCache and
 * released back after use, and a tag outside 0 and 1 gives null.
 */
package kotlin.jvm.internal;

import com.bytedance.memoryx.StringBuilderCache;

import kotlin.jvm.functions.Function0;

public class PageFailureLogLambda extends Lambda implements Function0 {
    public final int tag;
    public long duration;
    public String pageName;
    public String sessionId;

    public static final Object invoke$0(PageFailureLogLambda lambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("parse extra params failed, sessionId = ").append(lambda.sessionId).append(", pageName = ").append(lambda.pageName).append(", duration = ").append(lambda.duration));
    }

    public static final Object invoke$1(PageFailureLogLambda lambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("insert page failed, sessionId = ").append(lambda.sessionId).append(", pageName = ").append(lambda.pageName).append(", duration = ").append(lambda.duration));
    }
    public PageFailureLogLambda(String sessionId, String pageName, long duration, int tag) {
        super(0);
        this.tag = tag;
        this.sessionId = sessionId;
        this.pageName = pageName;
        this.duration = duration;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
        case 0:
            return invoke$0(this);
        case 1:
            return invoke$1(this);
        default:
            return null;
        }
    }
}
