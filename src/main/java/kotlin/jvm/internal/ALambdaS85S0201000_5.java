/*
 * Holds four one-argument bodies whose meaning follows $t, sharing the int i2 and two objects.
 * They update an Intent and send position notifications, configure a LaunchConfig, fill an
 * accessibility config target, or assemble a Creation from DSL builders. Each body returns Unit.
 */
package kotlin.jvm.internal;

import X.CreationSource;
import X.CacheStore2;
import X.IntentExtrasHelper;
import X.LaunchConfigHelper;
import X.AccessibilityLogger;
import X.ConfigTarget;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.bytedance.android.accessibilityLib_Core.config.base.AbstractBaseConfig;
import com.bytedance.android.accessibilityLib_Core.config.remote.dsl.ViewIdentifyDsl;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.poi.bridge.xbridge.XPoiGetPresetDataMethod;
import com.ss.android.ugc.aweme.services.composer.common.Creation;
import com.ss.android.ugc.aweme.services.composer.common.CreationDslKt;
import com.ss.android.ugc.aweme.services.social.memories.sharememories.model.LaunchConfig;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS85S0201000_5 extends Lambda implements Function1 {
    public final int $t;
    public int i2;
    public Object l0;
    public Object l1;

    public static final Object invoke$0(ALambdaS85S0201000_5 lambda, Object j) {
        int data = ((Number) j).intValue();
        Intent intent = (Intent) lambda.l0;
        // The intent is updated with i2 before the position notification is sent.
        IntentExtrasHelper.update(lambda.i2, intent);
        XPoiGetPresetDataMethod method = (XPoiGetPresetDataMethod) lambda.l1;
        int flags = lambda.i2;
        // Example: i2 of 5 and argument 2 send 5, 2, the difference 3, and the current item count.
        XPoiGetPresetDataMethod.notifyPosition(flags, data, flags - data, ((ArrayList) method.items).size());
        return Unit.INSTANCE;
    }

    public static final Object invoke$2(ALambdaS85S0201000_5 lambda, Object o) {
        LaunchConfig config = (LaunchConfig) o;
        CheckNpeV2.throwNpe1(config, 0);
        // Only bit 2 of i2 matters here. Example: i2 of 3 sets hasAweme true, and i2 of 1 sets it
        // false.
        config.setHasAweme((lambda.i2 & 2) != 0);
        config.setVerifyAuthorization(false);
        config.mob(new ALambdaS240S0100000_5((Uri) lambda.l1, 441));
        // Extras from the stored Bundle are applied last, after the flags and mob callback have
        // been set.
        LaunchConfigHelper.applyExtras(config, (Bundle) lambda.l0);
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS85S0201000_5 lambda, Object o) {
        ConfigTarget target = (ConfigTarget) o;
        CheckNpeV2.throwNpe1(target, 0);
        AccessibilityLogger.log("config for screeen read begin");
        target.viewId = lambda.i2;
        target.hasIdentifiers = true;
        // The final value of hasIdentifiers reflects only whether the stored identifier array is
        // non-null.
        target.hasIdentifiers = (target.identifiers = (ViewIdentifyDsl[]) lambda.l0) != null;
        AccessibilityLogger.log(StringBuilderCache.release(StringBuilderCache.get()
                .append("config for screen read end\uff0cnow the virtualNodeInfo = ")
                .append(((AbstractBaseConfig) lambda.l1).getVirtualNodeInfo())));
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS85S0201000_5 lambda, Object o) {
        Creation creation = (Creation) o;
        CheckNpeV2.throwNpe1(creation, 0);
        // True only when supportLive equals Integer 1; a null value or any other number gives
        // false.
        boolean canSupportLive = Intrinsics.areEqual(((CreationSource) lambda.l0).getSupportLive(), Integer.valueOf(1));
        // The infiniEditor builder receives the cache store, i2 and the live-support result
        // computed above.
        creation.setInfiniEditor(CreationDslKt.infiniEditor(new ALambdaS4S0111000_5((CacheStore2) lambda.l1, lambda.i2,
                canSupportLive, 0)));
        creation.setBizData(CreationDslKt.bizData(new ALambdaS240S0100000_5((CreationSource) lambda.l0, 100)));
        // Shared builder instances are fetched by index from the get$arr$ table and cast back to
        // their class.
        creation.setFeatureConfig(CreationDslKt.featureConfig((AFLambdaS164S0000000_5) AFLambdaS164S0000000_5.get$arr$(97)));
        creation.setFlowConfig(CreationDslKt.flowConfig((AFLambdaS164S0000000_5) AFLambdaS164S0000000_5.get$arr$(106)));
        return Unit.INSTANCE;
    }

    /**
     * Constructor for the accessibility body: i2 is fixed to a resource id instead of being passed
     * in.
     */
    public ALambdaS85S0201000_5(ViewIdentifyDsl[] dsls, AbstractBaseConfig config, int type) {
        super(1);
        $t = type;
        i2 = com.ss.android.ugc.lifeservices.R.id.k0_;
        l0 = dsls;
        l1 = config;
    }

    /**
     * General constructor; which of first and second is the Intent, Bundle, CreationSource or
     * other object depends on $t.
     */
    public ALambdaS85S0201000_5(int i, Object first, Object second, int type) {
        super(1);
        $t = type;
        i2 = i;
        l0 = first;
        l1 = second;
    }

    @Override
    public final Object invoke(Object o) {
        // Any $t outside 0 to 3 makes invoke return null without touching the stored values.
        switch ($t) {
            case 0:
                return invoke$0(this, o);
            case 1:
                return invoke$1(this, o);
            case 2:
                return invoke$2(this, o);
            case 3:
                return invoke$3(this, o);
            default:
                return null;
        }
    }
}
