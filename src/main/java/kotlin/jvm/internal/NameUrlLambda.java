/*
 * Copies a captured name and url into the object passed to invoke, with the target chosen by type.
 * Types 0 and 4 set both values on the aweme cube CubeInitConfig, and types 1, 2, 3 and 5 set them
 * on the locallife cube CubeInitConfig. Type 6 writes them into a JSONObject together with a fixed
 * bridge name. Each of these cases returns Unit, and an unknown type returns null.
 */
package kotlin.jvm.internal;

import com.bytedance.ies.ugc.aweme.cube.api.config.CubeInitConfig;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class NameUrlLambda extends Lambda implements Function1 {

    // Selects which body invoke runs.
    public final int type;

    public String name;

    public String url;

    public NameUrlLambda(String str, String str2, int type) {
        super(1);
        this.name = str;
        this.url = str2;
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                CubeInitConfig config = (CubeInitConfig) obj;
                CheckNpeV2.throwNpe1(config, 0);
                config.setName(this.name);
                config.setUrl(this.url);
                return Unit.INSTANCE;
            }
            case 1: {
                // Fully qualified because its simple name clashes with the imported CubeInitConfig
                // from another package.
                com.bytedance.locallife.cube.api.config.CubeInitConfig config = (com.bytedance.locallife.cube.api.config.CubeInitConfig) obj;
                CheckNpeV2.throwNpe1(config, 0);
                config.setName(this.name);
                config.setUrl(this.url);
                return Unit.INSTANCE;
            }
            case 2: {
                com.bytedance.locallife.cube.api.config.CubeInitConfig config = (com.bytedance.locallife.cube.api.config.CubeInitConfig) obj;
                CheckNpeV2.throwNpe1(config, 0);
                config.setName(this.name);
                config.setUrl(this.url);
                return Unit.INSTANCE;
            }
            case 3: {
                com.bytedance.locallife.cube.api.config.CubeInitConfig config = (com.bytedance.locallife.cube.api.config.CubeInitConfig) obj;
                CheckNpeV2.throwNpe1(config, 0);
                config.setName(this.name);
                config.setUrl(this.url);
                return Unit.INSTANCE;
            }
            case 4: {
                CubeInitConfig config = (CubeInitConfig) obj;
                CheckNpeV2.throwNpe1(config, 0);
                config.setName(this.name);
                config.setUrl(this.url);
                return Unit.INSTANCE;
            }
            case 5: {
                com.bytedance.locallife.cube.api.config.CubeInitConfig config = (com.bytedance.locallife.cube.api.config.CubeInitConfig) obj;
                CheckNpeV2.throwNpe1(config, 0);
                config.setName(this.name);
                config.setUrl(this.url);
                return Unit.INSTANCE;
            }
            case 6:
                try {
                    // JSONObject.put declares the checked JSONException, which Function1.invoke
                    // cannot declare, so any throwable is routed through sneakyThrow.
                    JSONObject object = (JSONObject) obj;
                    CheckNpeV2.throwNpe1(object, 0);
                    // The keys are fixed; the name field is written under btm, not under a name
                    // key.
                    object.put("jsb_name", "registerBtmPage");
                    object.put("btm", this.name);
                    object.put("url", this.url);
                    return Unit.INSTANCE;
                } catch (Throwable thrown) {
                    // sneakyThrow never returns, so this throw only ends the branch for Java's
                    // definite-return rules and is not reached at run time.
                    throw sneakyThrow(thrown);
                }
            default:
                return null;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // and unwrapped, whether it is checked or not.
        throw (T) thrown;
    }
}
