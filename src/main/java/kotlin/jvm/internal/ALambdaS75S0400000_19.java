/*
 * Runs one of four two-argument actions by kind over four captured objects cast per kind. Kind 0
 * registers a then-callback on a promise and runs its pending callbacks; kind 1 builds a linear
 * list item element with position offsets; kind 2 either falls back or forwards a template load
 * result; kind 3 appends a supported property's name, value and type to three parallel lists.
 */
package kotlin.jvm.internal;

import X.ListenerHolder;
import X.PropertyStore;
import X.ListRenderer;
import X.Alignment2;
import X.TopLeftOffset;
import X.OffsetProvider;
import X.PromiseCallback;

import com.bytedance.android.ecom.arch.slice.render.SlcCreateViewInfo;
import com.bytedance.android.ecom.slice.ext.template.gecko.SlcTemplateLoadResult;
import com.bytedance.rts.foundation.Promise;
import com.bytedance.rts.foundation.RTSArrayKt;
import com.branevan.relaxframework.BasePositionModifier;
import com.branevan.relaxframework.BaseViewModifier;
import com.branevan.relaxframework.CSSModifierProperty;
import com.branevan.relaxframework.IPropertyValue;
import com.branevan.relaxframework.Modifier;
import com.branevan.relaxframework.ModifierValuePattern;
import com.branevan.relaxframework.RelaxFrameworkKt;
import com.branevan.relaxframework.RxAttributedElementImpl;
import com.branevan.relaxframework.RxElement;
import com.branevan.relaxframework.RxModifier;
import com.branevan.relaxframework.ScrollOrientation;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ALambdaS75S0400000_19 extends Lambda implements Function2<Object, Object, Object> {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int kind;
    /**
     * Promise holding the then-callbacks for kind 0, view modifier for kind 1, listener holder for
     * kind 2, property store for kind 3.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ALambdaS75S0400000_19(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        super(2);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    public static final Object invoke$0(ALambdaS75S0400000_19 self, Object obj2, Object obj3) {
        Function1 resolve = (Function1) obj2;
        Function1 reject = (Function1) obj3;
        CheckNpeV2.throwNpe2(resolve, reject, 0, 0);
        // The callback joins the list before runThenCallbacks, so that run already sees it; second
        // and third go in as the two handlers beside resolve and reject, and fourth as the Promise
        // given first.
        RTSArrayKt.push(((Promise) self.first).thenCallbacks, new PromiseCallback((Promise) self.fourth, resolve, (Function1) self.second, (Function1) self.third, reject));
        ((Promise) self.first).runThenCallbacks();
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS75S0400000_19 self, Object obj, Object obj2) {
        CheckNpeV2.throwNpe2(obj, obj2, 0, 0);
        BaseViewModifier baseViewModifier = (BaseViewModifier) self.first;
        ScrollOrientation scrollOrientation = (ScrollOrientation) self.second;
        ListRenderer listRenderer = (ListRenderer) self.third;
        Function2 childFactory = (Function2) self.fourth;
        // The element gets exactly two modifiers: the captured view modifier, then a position
        // modifier.
        RxAttributedElementImpl rxAttributedElementImpl = (RxAttributedElementImpl) RelaxFrameworkKt.getCreateLinear().invoke();
        RxModifier[] modifiers = new RxModifier[2];
        modifiers[0] = baseViewModifier;
        BasePositionModifier positionModifier;
        // Horizontal scrolling offsets items horizontally through TopLeftOffset; any other
        // orientation uses a vertical offset through OffsetProvider. Both use the offset supplier
        // the renderer's factory builds from the second argument.
        if (scrollOrientation == ScrollOrientation.Horizontal) {
            BasePositionModifier position = Modifier.Companion.getPosition();
            Function0 offset = (Function0) listRenderer.offsetFactory.invoke(obj2);
            CheckNpeV2.throwNpe1(offset, 0);
            positionModifier = position.withHorizontalOffset(new TopLeftOffset(Alignment2.TopLeft, offset));
        } else {
            BasePositionModifier position = Modifier.Companion.getPosition();
            Function0 offset = (Function0) listRenderer.offsetFactory.invoke(obj2);
            CheckNpeV2.throwNpe1(offset, 0);
            positionModifier = position.withVerticalOffset(new OffsetProvider(Alignment2.TopLeft, offset));
        }
        modifiers[1] = positionModifier;
        ArrayList list = RTSArrayKt.rtsArrayOf(modifiers);
        Intrinsics.checkNotNull(list, "");
        rxAttributedElementImpl.setModifiers(list);
        // The child comes from childFactory called with both arguments, after the modifiers are
        // set.
        rxAttributedElementImpl.mountChildren((RxElement) childFactory.invoke(obj, obj2));
        CheckNpeV2.throwNpe1(rxAttributedElementImpl, 0);
        return rxAttributedElementImpl;
    }

    public static final Object invoke$2(ALambdaS75S0400000_19 self, Object obj, Object obj2) {
        SlcTemplateLoadResult result = (SlcTemplateLoadResult) obj;
        CheckNpeV2.throwNpe1(result, 0);
        // Fallback runs only when both the root element and the second argument are null;
        // otherwise fourth receives the result and that argument directly.
        if (result.getRootElement() == null && obj2 == null) {
            ((ListenerHolder) self.first).fallback((SlcCreateViewInfo) self.second, (Map) self.third, (Function2) self.fourth);
        } else {
            ((Function2) (self.fourth)).invoke(result, obj2);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS75S0400000_19 self, Object obj, Object param2) {
        // Unboxing means a null first argument throws NullPointerException here.
        boolean enabled = (Boolean) obj;
        CSSModifierProperty property = (CSSModifierProperty) param2;
        CheckNpeV2.throwNpe1(property, 0);
        // Disabled or unsupported properties, and properties with no stored value, add nothing.
        if (enabled && RelaxFrameworkKt.isSupported(property)) {
            IPropertyValue propertyValue = (IPropertyValue) ((PropertyStore) self.first).getProperties().get(property);
            if (propertyValue != null) {
                // Name, value and type are pushed together, so the three lists in second, third
                // and fourth stay aligned index by index.
                RTSArrayKt.push((ArrayList) ((Ref.ObjectRef) (self.second)).element, property.getName());
                RTSArrayKt.push((ArrayList) ((Ref.ObjectRef) (self.third)).element, propertyValue.value);
                ModifierValuePattern modifierValuePattern = propertyValue.pattern;
                // An EMPTY pattern is reported as NUMBER; every other pattern keeps its own type
                // name.
                ModifierValuePattern pattern = modifierValuePattern == ModifierValuePattern.EMPTY ? ModifierValuePattern.NUMBER : modifierValuePattern;
                RTSArrayKt.push((ArrayList) ((Ref.ObjectRef) (self.fourth)).element, pattern.getTypeName());
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object option) {
        int i = this.kind;
        if (i == 0) {
            ALambdaS75S0400000_19 self = this;
            Object msg = obj;
            Object resolve = option;
            return invoke$0(self, msg, resolve);
        } else if (i == 1) {
            ALambdaS75S0400000_19 self = this;
            Object msg = obj;
            Object reject = option;
            return invoke$1(self, msg, reject);
        } else if (i == 2) {
            ALambdaS75S0400000_19 self = this;
            Object msg = obj;
            Object reject = option;
            return invoke$2(self, msg, reject);
        } else if (i == 3) {
            ALambdaS75S0400000_19 self = this;
            Object msg = obj;
            Object reject = option;
            return invoke$3(self, msg, reject);
        } else {
            // Other kinds return null.
            return null;
        }
    }
}
