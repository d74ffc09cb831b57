/*
 * Three no-argument lambdas over one stored id, chosen by case. Case 0 logs the id through
 * AdALogHelper with no throwable. Cases 1 and 2 each build the same message string about a missing
 * show event for that id.
 */
package kotlin.jvm.internal;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.ad.base.log.AdALogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS50S1000000_13 extends Lambda implements Function0 {
    public final int $$case;
    public String id;
    public static final Object logEnd$lambda$0(ALambdaS50S1000000_13 this_) {
        AdALogHelper adALogHelper = AdALogHelper.INSTANCE;
        AdALogHelper.log(this_.id, (Throwable) null);
        return Unit.INSTANCE;
    }
    public static final Object describeMissingShow$lambda$0(ALambdaS50S1000000_13 this_) {
        // The builder comes from StringBuilderCache and goes back through release, whose return
        // value is the String handed to the caller; for id "42" the result is "id 42 has not mob
        // show, can't mob end."
        StringBuilder sb = StringBuilderCache.get();
        sb.append("id ");
        sb.append(this_.id);
        sb.append(" has not mob show, can't mob end.");
        return StringBuilderCache.release(sb);
    }
    public static final Object describeMissingShowCopy$lambda$0(ALambdaS50S1000000_13 this_) {
        StringBuilder sb = StringBuilderCache.get();
        sb.append("id ");
        sb.append(this_.id);
        sb.append(" has not mob show, can't mob end.");
        return StringBuilderCache.release(sb);
    }
    public ALambdaS50S1000000_13(String str, int i) {
        super(0);
        this.$$case = i;
        this.id = str;
    }
    public ALambdaS50S1000000_13(String str, Throwable th, int i) {
        super(0);
        this.$$case = i;
        this.id = str;
    }
    @Override
    public final Object invoke() {
        // Only case 0 returns Unit; cases 1 and 2 return the message String, and any other value
        // returns null.
        switch (this.$$case) {
            case 0:
                return logEnd$lambda$0(this);
            case 1:
                return describeMissingShow$lambda$0(this);
            case 2:
                return describeMissingShowCopy$lambda$0(this);
            default:
                return null;
        }
    }
}
