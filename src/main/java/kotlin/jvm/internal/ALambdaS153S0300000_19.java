/*
 * Holds three callbacks that go through CSS modifier properties, each taking a value or flag as p1
 * and a CSSModifierProperty as p2, and $t picks which one runs. The bodies collect property data
 * into ArrayLists held in captured Ref.ObjectRef cells. Body 0 fills three parallel lists with id,
 * raw value and pattern code for pattern properties. Bodies 1 and 2 fill id and value lists for
 * supported or non-pattern properties. Before pushing, they convert a TextAlign value in place
 * against the PropertyStore's direction.
 */
package kotlin.jvm.internal;

import X.PropertyStore;

import com.bytedance.rts.foundation.Float64;
import com.bytedance.rts.foundation.Int32;
import com.bytedance.rts.foundation.RTSArrayKt;
import com.branevan.relaxframework.CSSModifierProperty;
import com.branevan.relaxframework.IPropertyValue;
import com.branevan.relaxframework.ModifierValuePattern;
import com.branevan.relaxframework.RelaxFrameworkKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ALambdaS153S0300000_19 extends Lambda implements Function2 {
    public final int $t;
    public Object l0;
    public Object l1;
    public Object l2;

    /**
     * For $t == 0 all three slots are list refs, so one push to each keeps id, value and pattern
     * code at the same index in every list.
     */
    public static final Object invoke$0(ALambdaS153S0300000_19 propertyModifierLambda, Object p1, Object p2) {
        CSSModifierProperty cSSModifierProperty = (CSSModifierProperty) p2;
        CheckNpeV2.throwNpe2(p1, cSSModifierProperty, 0, 0);
        if (RelaxFrameworkKt.isPatternProperty(cSSModifierProperty)) {
            RTSArrayKt.push((ArrayList) ((Ref.ObjectRef) propertyModifierLambda.l0).element, cSSModifierProperty.getId());
            RTSArrayKt.push((ArrayList) ((Ref.ObjectRef) propertyModifierLambda.l1).element, ((IPropertyValue) p1).value);
            ModifierValuePattern modifierValuePattern = ((IPropertyValue) p1).pattern;
            // EMPTY is stored as NUMBER, so the pattern list never holds EMPTY's code.
            if (modifierValuePattern == ModifierValuePattern.EMPTY) {
                modifierValuePattern = ModifierValuePattern.NUMBER;
            }
            RTSArrayKt.push((ArrayList) ((Ref.ObjectRef) propertyModifierLambda.l2).element, modifierValuePattern.getCode());
        }
        return Unit.INSTANCE;
    }

    /**
     * For $t == 1, l0 is the PropertyStore that supplies direction, and l1 and l2 hold the id and
     * value lists.
     */
    public static final Object invoke$1(ALambdaS153S0300000_19 propertyModifierLambda, Object p1, Object p2) {
        CSSModifierProperty cSSModifierProperty = (CSSModifierProperty) p2;
        CheckNpeV2.throwNpe2(p1, cSSModifierProperty, 0, 0);
        if (RelaxFrameworkKt.isSupportedProperty(cSSModifierProperty)) {
            if (cSSModifierProperty == CSSModifierProperty.TextAlign) {
                IPropertyValue iPropertyValue = (IPropertyValue) p1;
                // The value goes Float64 → Int32 → resolveTextAlign with the store's direction →
                // Float64, and is written back into the same IPropertyValue object before it is
                // pushed.
                iPropertyValue.value = Int32.Companion.toFloat64(RelaxFrameworkKt.resolveTextAlign(Float64.Companion.toInt32(iPropertyValue.value), ((PropertyStore) propertyModifierLambda.l0).direction));
            }
            RTSArrayKt.push((ArrayList) ((Ref.ObjectRef) propertyModifierLambda.l1).element, cSSModifierProperty.getId());
            RTSArrayKt.push((ArrayList) ((Ref.ObjectRef) propertyModifierLambda.l2).element, (IPropertyValue) p1);
        }
        return Unit.INSTANCE;
    }

    /**
     * For $t == 2, p1 is a Boolean gate and the value comes from the store's property map instead
     * of the arguments.
     */
    public static final Object invoke$2(ALambdaS153S0300000_19 propertyModifierLambda, Object p1, Object p2) {
        CSSModifierProperty cSSModifierProperty = (CSSModifierProperty) p2;
        CheckNpeV2.throwNpe1(cSSModifierProperty, 0);
        if (((Boolean) p1).booleanValue() && !RelaxFrameworkKt.isPatternProperty(cSSModifierProperty)) {
            IPropertyValue iPropertyValue = (IPropertyValue) ((PropertyStore) propertyModifierLambda.l0).getProperties().get(cSSModifierProperty);
            // A property missing from the store's map pushes nothing, so the two lists stay the
            // same length.
            if (iPropertyValue != null) {
                if (cSSModifierProperty == CSSModifierProperty.TextAlign) {
                    iPropertyValue.value = Int32.Companion.toFloat64(RelaxFrameworkKt.resolveTextAlign(Float64.Companion.toInt32(iPropertyValue.value), ((PropertyStore) propertyModifierLambda.l0).direction));
                }
                RTSArrayKt.push((ArrayList) ((Ref.ObjectRef) propertyModifierLambda.l1).element, cSSModifierProperty.getId());
                RTSArrayKt.push((ArrayList) ((Ref.ObjectRef) propertyModifierLambda.l2).element, iPropertyValue);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    // Dispatches to the lambda body selected by $t.
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$t) {
            case 0:
                return invoke$0(this, p1, p2);
            case 1:
                return invoke$1(this, p1, p2);
            case 2:
                return invoke$2(this, p1, p2);
            default:
                return null;
        }
    }

    public ALambdaS153S0300000_19(Object captured0, Object captured1, Object captured2, int i) {
        super(2);
        this.$t = i;
        this.l0 = captured0;
        this.l1 = captured1;
        this.l2 = captured2;
    }
}
