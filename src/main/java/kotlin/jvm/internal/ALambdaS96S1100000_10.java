/*
 * Packs three one-argument callbacks into one Function1 class, each instance bound to a receiver
 * object and a string, with index choosing which callback invoke runs. Index 0 takes a possibly
 * null SearchBackgroundConfig: a non-null config is posted as a BackgroundUpdateTask on the
 * receiver's mainHandler, while null starts a load keyed by the text. Indices 1 and 2 forward the
 * text and receiver to the argument, as an event send or a load-failure report.
 */
package kotlin.jvm.internal;

import X.BackgroundConfigLoader;
import X.BackgroundLoadCallback;
import X.BackgroundUpdateTask;
import X.BridgeEventReceiver;
import X.GradientHost;

import com.bytedance.android.anniex.ui.AnnieXLynxView;
import com.ss.android.ugc.aweme.discover.model.globaldoodle.SearchBackgroundConfig;
import com.ss.android.ugc.aweme.search.dynamic.core.ability.ISearchDynamicAbility;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class ALambdaS96S1100000_10 extends Lambda implements Function1 {
    public final /* synthetic */ int index;
    /**
     * Its type depends on index: GradientHost for 0, JSONObject for 1, AnnieXLynxView for 2.
     */
    public Object receiver;
    public String text;

    public static final Object invokeBackgroundConfig(ALambdaS96S1100000_10 self, Object value) {
        SearchBackgroundConfig config = (SearchBackgroundConfig) value;
        if (config != null) {
            GradientHost receiver = (GradientHost) self.receiver;
            receiver.mainHandler.post(new BackgroundUpdateTask(receiver, config));
        } else {
            GradientHost receiver = (GradientHost) self.receiver;
            BackgroundConfigLoader loader = receiver.configLoader;
            String text = self.text;
            BackgroundLoadCallback callback = new BackgroundLoadCallback(receiver);
            // Dereferences the loader field so a null loader fails here with NullPointerException,
            // even though load is called statically.
            loader.getClass();
            BackgroundConfigLoader.load(text, callback);
        }
        return Unit.INSTANCE;
    }

    public static final Object invokeBridgeEventReceiver(ALambdaS96S1100000_10 self, Object value) {
        BridgeEventReceiver bridge = (BridgeEventReceiver) value;
        CheckNpeV2.throwNpe1(bridge, 0);
        bridge.sendEvent(self.text, (JSONObject) self.receiver);
        return Unit.INSTANCE;
    }

    public static final Object invokeSearchDynamicAbility(ALambdaS96S1100000_10 self, Object value) {
        ISearchDynamicAbility ability = (ISearchDynamicAbility) value;
        CheckNpeV2.throwNpe1(ability, 0);
        ability.onLoadFailed((AnnieXLynxView) self.receiver, self.text);
        return Unit.INSTANCE;
    }

    public ALambdaS96S1100000_10(Object receiver, String text, int index) {
        super(1);
        this.index = index;
        this.receiver = receiver;
        this.text = text;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0:
                return invokeBackgroundConfig(this, value);
            case 1:
                return invokeBridgeEventReceiver(this, value);
            case 2:
                return invokeSearchDynamicAbility(this, value);
            // An unknown index returns null and leaves value untouched.
            default:
                return null;
        }
    }
}
