package shared;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * The log text of an entrance-info call: its params.
 */
public final class EntranceInfoParams implements Function0<String> {
    private final Map<String, ?> params;

    public EntranceInfoParams(Map<String, ?> params) {
        this.params = params;
    }

    @Override
    public String invoke() {
        return "params: " + params;
    }
}
