package Y;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

/**
 * A merged lazy-value holder: invoke() gives the value of its kind.
 * Kind 47 is DanProxyPresenter's converters by model class: empty, like DanmakuPresenter's
 * converters in the same package, so a model with no converter binds nothing.
 */
@SuppressWarnings("rawtypes")
public final class DanConverterMapProvider implements Function0 {
    public final int kind;

    public DanConverterMapProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 47) {
            return Collections.emptyMap();
        }
        // No first-commit code shows what the other kinds give.
        return null;
    }
}
