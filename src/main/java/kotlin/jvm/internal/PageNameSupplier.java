/*
 * Builds, when invoke() runs, a log message naming a page found through a DialogFragment: prefix,
 * then the fixed text, then pageName. Kinds 0 and 1 produce the same string, and other kinds
 * return null.
 */
package kotlin.jvm.internal;

import com.bytedance.memoryx.StringBuilderCache;

import kotlin.jvm.functions.Function0;

public class PageNameSupplier extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    public String prefix;
    public String pageName;

    public static final Object describePage(PageNameSupplier pageNameSupplier) {
        // The text comes from a builder taken from StringBuilderCache. The value returned by
        // release is what invoke() hands back.
        return StringBuilderCache.release(StringBuilderCache.get().append(pageNameSupplier.prefix).append(", page find by DialogFragment: ").append(pageNameSupplier.pageName));
    }

    public static final Object describePageCopy(PageNameSupplier pageNameSupplier) {
        return StringBuilderCache.release(StringBuilderCache.get().append(pageNameSupplier.prefix).append(", page find by DialogFragment: ").append(pageNameSupplier.pageName));
    }

    public PageNameSupplier(String prefix, String pageName, int kind) {
        super(0);
        this.kind = kind;
        this.prefix = prefix;
        this.pageName = pageName;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return describePage(this);
            case 1:
                return describePageCopy(this);
            default:
                return null;
        }
    }
}
