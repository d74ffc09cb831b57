/*
 * Four no-argument lambdas build log text around one captured long. Kinds 0 and 1 produce the same
 * latestLynxVer message, and kinds 2 and 3 the same bindVO duration message. Each takes a builder
 * from StringBuilderCache, appends a label and the value, and returns whatever release gives back;
 * any other kind returns null.
 */
package kotlin.jvm.internal;

import com.bytedance.memoryx.StringBuilderCache;

import kotlin.jvm.functions.Function0;

public class ALambdaS13S0000100_3 extends Lambda implements Function0 {
    public final int kind;
    /**
     * Appended in decimal right after the label, so 42 produces the label directly followed by 42.
     */
    public long value;

    public static final Object invoke$0(ALambdaS13S0000100_3 lambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("prerender local latestLynxVer = ").append(lambda.value));
    }

    public static final Object invoke$1(ALambdaS13S0000100_3 lambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("prerender local latestLynxVer = ").append(lambda.value));
    }

    public static final Object invoke$2(ALambdaS13S0000100_3 lambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("bindVO duration:").append(lambda.value));
    }

    public static final Object invoke$3(ALambdaS13S0000100_3 lambda) {
        return StringBuilderCache.release(StringBuilderCache.get().append("bindVO duration:").append(lambda.value));
    }

    public ALambdaS13S0000100_3(long value, int kind) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 1 give identical output, as do 2 and 3; the choice between them does not
        // change the text.
        switch (kind) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            case 3:
                return invoke$3(this);
            default:
                return null;
        }
    }
}
