/*
 * Bundles two zero-argument actions on one page string into a single Function0, with the branch
 * fixed by the tag given at construction. Tag 0 builds a JSONObject holding the page under "page"
 * and returns it. Tag 1 asks the mini-game service to preload that page and returns Unit. Any
 * other tag returns null.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.minigame_api.merge.services.MiniGameServiceProxy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public class ALambdaS48S1000000_11 extends Lambda implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (tag) {
            case 0:
                try {
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("page", this.page);
                    return jSONObject;
                } catch (Throwable th) {
                    // JSONObject.put declares the checked JSONException, and sneakyThrow passes
                    // any failure on unchanged instead of wrapping it.
                    throw sneakyThrow(th);
                }
            case 1:
                MiniGameServiceProxy.inst().getService().preloadMiniApp(this.page);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }

    public String page;
    /**
     * The tag is final, so one instance always runs the same branch of invoke.
     */
    public final int tag;

    public ALambdaS48S1000000_11(String str, int i) {
        super(0);
        this.tag = i;
        this.page = str;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
