package shared;

import kotlin.jvm.functions.Function0;

/**
 * The log text of a failed call: its exception.
 */
public final class ExceptionLogParams implements Function0<String> {
    private final Throwable error;

    public ExceptionLogParams(Throwable error) {
        this.error = error;
    }

    @Override
    public String invoke() {
        return "error: " + error;
    }
}
