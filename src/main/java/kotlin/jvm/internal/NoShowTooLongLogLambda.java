/*
 * Builds one log line on demand from the two captured times, with j0 as lastDonationTime and j1 as
 * lastShowTime. Both $t branches produce the same text from a StringBuilderCache builder.
 */
package kotlin.jvm.internal;

import com.bytedance.memoryx.StringBuilderCache;

import kotlin.jvm.functions.Function0;

public class NoShowTooLongLogLambda extends Lambda implements Function0 {
    public final int $t;
    public long j0;
    public long j1;

    public static final Object invoke$0(NoShowTooLongLogLambda lambda) {
        // With j0 = 1000 and j1 = 2500 the text reads no show too long
        // lastDonationTime:1000/lastShowTime:2500.
        StringBuilder stringBuilder = StringBuilderCache.get();
        stringBuilder.append("no show too long lastDonationTime:");
        stringBuilder.append(lambda.j0);
        stringBuilder.append("/lastShowTime:");
        stringBuilder.append(lambda.j1);
        return StringBuilderCache.release(stringBuilder);
    }

    public static final Object invoke$1(NoShowTooLongLogLambda lambda) {
        StringBuilder stringBuilder2 = StringBuilderCache.get();
        stringBuilder2.append("no show too long lastDonationTime:");
        stringBuilder2.append(lambda.j0);
        stringBuilder2.append("/lastShowTime:");
        stringBuilder2.append(lambda.j1);
        return StringBuilderCache.release(stringBuilder2);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            default:
                return null;
        }
    }

    /**
     * The longs fill j0 and then j1, and the last int selects the branch; any value other than 0
     * or 1 makes invoke return null.
     */
    public NoShowTooLongLogLambda(long j, long j2, int i) {
        super(0);
        this.$t = i;
        this.j0 = j;
        this.j1 = j2;
    }
}
