/*
 * A zero-argument callback holding one boolean and a kind code. Depending on the kind, it maps the
 * boolean to a PaintingState, records it as a preload event value, or wraps it in a single-key
 * JSONObject under a kind-specific key. Unknown kinds return null.
 */
package kotlin.jvm.internal;

import X.PreloadEventTracker;
import X.PaintingState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public class ALambdaS18S0010000_7 extends Lambda implements Function0 {
    public final int kind;
    /**
     * The same flag serves every kind. It picks the painting state, becomes the preload value, or
     * becomes the JSON value.
     */
    public boolean isPreDraw;

    public ALambdaS18S0010000_7(boolean z, int i) {
        super(0);
        this.kind = i;
        this.isPreDraw = z;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 2 give the same mapping: true yields PRE_PAINTING_DRAW and false
                // yields PRE_PAINTING.
                if (this.isPreDraw) {
                    return PaintingState.PRE_PAINTING_DRAW;
                }
                return PaintingState.PRE_PAINTING;
            case 1:
                // true is recorded as "1" and false as "0".
                PreloadEventTracker.put("groupon_container_nita_preload", this.isPreDraw ? "1" : "0");
                return Unit.INSTANCE;
            case 2:
                if (this.isPreDraw) {
                    return PaintingState.PRE_PAINTING_DRAW;
                }
                return PaintingState.PRE_PAINTING;
            case 3:
                try {
                    JSONObject json = new JSONObject();
                    // Each call builds a new object, so callers never share one. JSONException is
                    // checked and invoke cannot declare it, which is why the catch below exists.
                    json.putOpt("is_target_page", this.isPreDraw);
                    return json;
                } catch (JSONException e) {
                    // sneakyThrow always throws, so this throw is never reached. It only tells the
                    // compiler that the branch ends here.
                    throw ALambdaS18S0010000_7.<RuntimeException>sneakyThrow(e);
                }
            case 4:
                try {
                    JSONObject json2 = new JSONObject();
                    json2.putOpt("is_next_page", this.isPreDraw);
                    return json2;
                } catch (JSONException e) {
                    throw ALambdaS18S0010000_7.<RuntimeException>sneakyThrow(e);
                }
            default:
                return null;
        }
    }

    // Rethrows a checked exception unchanged, since invoke() cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
