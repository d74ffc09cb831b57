/*
 * A one-argument callback with two behaviours chosen by kind. Kind 0 reports an IndexedEntry to a
 * Function3 and then stamps the entry with value. Kind 1 binds a View through a
 * FragmentViewBinder, unless the fragment is not added or the binder has been released. Both
 * variants first reject a null argument through CheckNpeV2.
 */
package kotlin.jvm.internal;

import X.FragmentViewBinder;
import X.IndexedEntry;

import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class ALambdaS12S0202000_8 extends Lambda implements Function1 {
    public final int kind;
    public int index;
    public int value;
    public Object container;
    public Object owner;

    public ALambdaS12S0202000_8(Object owner, Object container, int index, int value, int kind) {
        super(1);
        this.kind = kind;

        this.owner = owner;
        this.container = container;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return invokeVariant0((ALambdaS12S0202000_8) this, p1);
                
            case 1:
                return invokeVariant1((ALambdaS12S0202000_8) this, p1);
                
            default:
                return null;
        }

    }

    public static final Object invokeVariant0(ALambdaS12S0202000_8 thisv, Object p1) {
        // The Function3 receives the current IntRef element, index and the entry, in that order.
        // It sees the entry before its value field is overwritten.
        CheckNpeV2.throwNpe1((IndexedEntry) p1, 0);
        ((Function3) thisv.owner).invoke(((Ref.IntRef) thisv.container).element, thisv.index, (IndexedEntry) p1);
        ((IndexedEntry)p1).value = thisv.value;
        return Unit.INSTANCE;
    }


    public static final Object invokeVariant1(ALambdaS12S0202000_8 thisv, Object p1) {
        CheckNpeV2.throwNpe1((View)p1, 0);
        // Both guard branches return Unit without binding, so a fragment that is not added or a
        // released binder turns the call into a no-op.
        if (!((FragmentViewBinder)thisv.owner).getFragment().isAdded()) {
            return Unit.INSTANCE;
        } else if (((FragmentViewBinder)thisv.owner).released) {
            return Unit.INSTANCE;
        } else {
            // In this variant container must be the parent ViewGroup, while kind 0 expects a
            // Ref.IntRef in the same field.
            FragmentViewBinder.bindView((FragmentViewBinder)thisv.owner, thisv.index, thisv.value, (View)p1, (ViewGroup)thisv.container);
            return Unit.INSTANCE;
        }
    }

}
