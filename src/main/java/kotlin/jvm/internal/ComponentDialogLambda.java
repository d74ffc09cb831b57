/*
 * Bundles two two-argument callbacks into one Function2 class and picks one by the dispatchTag
 * fixed at construction. invoke sends tag 0 to onComponentEvent, sends tag 1 to onVerifyResult,
 * and returns null for any other tag. The handlers cast target and callback to different types.
 * Tag 0 expects the MPFBottomTabComponent stored by the first constructor, and tag 1 expects the
 * ComponentInfo stored by the second, so a constructor must be paired with its matching tag. Tag 0
 * turns an event into an accepted or rejected dispatch, and tag 1 records a verified component in
 * the ComponentRegistry map.
 */
package kotlin.jvm.internal;

import X.ComponentEvent;
import X.ComponentInfo;
import X.ComponentRegistry;
import X.ResultCallback5;
import X.TabBadgeUtils;
import X.VerifyLogger;

import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.homepage.tab.bottom.MPFBottomTabComponent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public class ComponentDialogLambda extends Lambda implements Function2 {
    public final int dispatchTag;
    public Object target;
    public String componentId;
    public Object callback;

    public static final Object onComponentEvent(ComponentDialogLambda self, Object eventArg, Object infoArg) {
        ComponentEvent event = (ComponentEvent) eventArg;
        ComponentInfo info = (ComponentInfo) infoArg;
        int n1 = 0;
        CheckNpeV2.throwNpe1(event, 0);
        if (event.isAccepted()) {
            MPFBottomTabComponent bottomTab = (MPFBottomTabComponent) self.target;
            String componentId = self.componentId;
            bottomTab.getClass();
            // n2 is 1 for a null or empty id and 0 otherwise; the isBlank test below also catches
            // whitespace-only ids such as " ".
            int n2 = (componentId != null && componentId.length() != 0) ? 0 : 1;
            // badge code: 0 for a named component, 3 when deferred, 5 without a component id
            int b = 3;
            // Deferral takes precedence over the id checks. A deferred event with id "a" keeps b
            // at 3. A non-deferred event with "a" reaches the else branch and gets 0, and a
            // non-deferred event with " " gets 5.
            if (n2 != 0 || StringsKt.isBlank(componentId) || event.isDeferred()) {
                if (!event.isDeferred()) {
                    n1 = 5;
                    b = n1;
                }
            } else {
                b = n1;
            }
            TabBadgeUtils.dispatchAccepted((Function1) self.callback, b, info, null, 4);
        } else {
            // A rejected event takes its code from getRejectCode rather than from the badge logic
            // above, so componentId plays no part in this branch.
            int type = TabBadgeUtils.getRejectCode(event, info);
            TabBadgeUtils.dispatchRejected((Function1) self.callback, type, info, null, null, null, null, 60);
        }
        return Unit.INSTANCE;
    }

    /**
     * On a true result, any ComponentInfo already mapped to componentId is passed to release
     * before target takes its place, so the shared map keeps one entry per id. The log line and
     * the Function3 callback run for both results and receive the original info argument.
     */
    public static final Object onVerifyResult(ComponentDialogLambda self, Object resultArg, Object infoArg) {
        boolean verified = (Boolean) resultArg;
        CheckNpeV2.throwNpe1(infoArg, 0);
        if (verified) {
            ComponentRegistry registry = ComponentRegistry.INSTANCE;
            if (ComponentRegistry.getComponentMap().get(self.componentId) != null) {
                registry.release((ComponentInfo) ComponentRegistry.getComponentMap().get(self.componentId));
            }
            ComponentRegistry registry1 = ComponentRegistry.INSTANCE;
            ComponentRegistry.getComponentMap().put(self.componentId, (ComponentInfo) self.target);
        }
        VerifyLogger.INSTANCE.i("HomeDialog", StringBuilderCache.release(StringBuilderCache.get().append("dialog verify result:").append(verified).append(".\tcomponentId:").append(self.componentId)));
        ((Function3) self.callback).invoke(verified, (ComponentInfo) self.target, infoArg);
        return Unit.INSTANCE;
    }

    /**
     * Pairs with tag 0: componentId is set to a constant literal rather than passed in, and target
     * is the tab component that onComponentEvent casts back.
     */
    public ComponentDialogLambda(MPFBottomTabComponent component, VerifyDialogLambda callback, int dispatchTag) {
        super(2);
        this.dispatchTag = dispatchTag;
        target = component;
        componentId = "\u7ea2\u70b9";
        this.callback = callback;
    }

    public ComponentDialogLambda(String componentId, ComponentInfo target, ResultCallback5 callback, int dispatchTag) {
        super(2);
        this.dispatchTag = dispatchTag;
        this.componentId = componentId;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (dispatchTag) {
            case 0:
                return onComponentEvent((ComponentDialogLambda) this, arg1, arg2);
            case 1:
                return onVerifyResult((ComponentDialogLambda) this, arg1, arg2);
            default:
                return null;
        }
    }
}
