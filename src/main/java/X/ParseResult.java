/*
 * Outcome of parsing one JSON string: the object on success, the error otherwise.
 */
package X;

import org.json.JSONObject;

public final class ParseResult {
    public final boolean success;
    public final JSONObject json;
    public final Throwable error;

    public ParseResult(boolean success, JSONObject json, Throwable error) {
        this.success = success;
        this.json = json;
        this.error = error;
    }
}
