/*
 * A Kotlin two-argument function that forwards a captured string and JSON object to remoteMobV3 on
 * the service passed as its first argument. Case 0 treats that service as the mini-app service and
 * case 1 as the merged mini-game service. The second argument is only passed to CheckNpeV2 with
 * the service, and any other case index returns null.
 */
package kotlin.jvm.internal;

import com.ss.android.ugc.aweme.miniapp_api.services.IMiniAppNewService;
import com.ss.android.ugc.aweme.minigame_api.merge.services.IMergeMiniGameService;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

public class ALambdaS116S1100000_20 extends Lambda implements Function2 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    public String capture0;

    public Object capture1;

    /**
     * The JSON parameter is stored in an Object field, so each body casts it back before the call.
     */
    public ALambdaS116S1100000_20(String str, JSONObject obj, int i) {
        super(2);
        this.caseIndex = i;
        this.capture0 = str;
        this.capture1 = obj;
    }

    public static final Object invoke$0(ALambdaS116S1100000_20 lambda, Object obj, Object obj2) {
        IMiniAppNewService iMiniAppNewService = (IMiniAppNewService) obj;
        CheckNpeV2.throwNpe2(iMiniAppNewService, obj2, 0, 0);
        // The first argument must implement the service type for the case, or the cast above
        // throws ClassCastException.
        iMiniAppNewService.remoteMobV3(lambda.capture0, (JSONObject) lambda.capture1);
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS116S1100000_20 lambda, Object obj, Object obj2) {
        IMergeMiniGameService iMergeMiniGameService = (IMergeMiniGameService) obj;
        CheckNpeV2.throwNpe2(iMergeMiniGameService, obj2, 0, 0);
        iMergeMiniGameService.remoteMobV3(lambda.capture0, (JSONObject) lambda.capture1);
        return Unit.INSTANCE;
    }



    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both cases make the same call on different service interfaces, so the index only has to
        // match the type of service passed in.
        switch (this.caseIndex) {
            case 0:
                return invoke$0((ALambdaS116S1100000_20) this, obj, obj2);
            case 1:
                return invoke$1((ALambdaS116S1100000_20) this, obj, obj2);
            default:
                return null;
        }
    }
}
