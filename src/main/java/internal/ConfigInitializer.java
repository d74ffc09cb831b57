package internal;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

/**
 * Makes the chain tracker's settings on first use: no settings server serves them, so they start
 * empty and every reader takes its default.
 */
public final class ConfigInitializer implements Function0<JSONObject> {
    @Override
    public JSONObject invoke() {
        return new JSONObject();
    }
}
