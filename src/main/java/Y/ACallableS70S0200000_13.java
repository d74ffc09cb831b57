package Y;

import java.util.concurrent.Callable;

/**
 * Background work, chosen by kind, holding two objects (l0, l1). The first commit makes it with:
 * kind 14 when a native dynamic pop view starts to show (its config and the task), kind 8 when the
 * background blur is scheduled (BackgroundBlurDrawableCompat and its anchor view; written here once
 * that file comes in). Kind 14 shows nothing of what it does, so it does nothing and returns null.
 */
public final class ACallableS70S0200000_13 implements Callable<Object> {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public ACallableS70S0200000_13(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
