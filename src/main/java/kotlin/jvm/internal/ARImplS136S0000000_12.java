/*
 * Exposes five bound callbacks as one-argument Kotlin functions that return Unit, chosen by
 * dispatchIndex. There is a single Object constructor, so the owner, name and signature always
 * come from the three index lookups. invoke routes each index from 0 to 4 to a static case method,
 * which unboxes or casts the argument and calls the receiver.
 */
package kotlin.jvm.internal;

import common.JsbCallStateA;
import common.SoftInputCallback;
import common.SoftInputListener;
import common.SoftInputObserver;

import android.graphics.Bitmap;

import com.bytedance.android.anniex.lite.container.AnnieXLiteContainer;
import com.ss.android.ugc.aweme.feed.component.BlackDetectorSlideComponent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public class ARImplS136S0000000_12 extends FunctionReferenceImpl implements Function1 {
    // Selects which merged function reference this instance stands for.
    public final int dispatchIndex;

    /**
     * For example, index 2 records SoftInputListener and onSoftInputChange(Z)V. Index 7 falls to
     * the JsbCallStateA defaults in the lookups, yet invoke returns null for it.
     */
    public ARImplS136S0000000_12(Object obj, int i) {
        super(1, obj, invokeTargetClass(i), invokeTargetFunc(i), invokeTargetSig(i), 0);
        this.dispatchIndex = i;
    }

    private static Class<?> invokeTargetClass(int dispatchIndex) {
        switch (dispatchIndex) {
            case 0:
                return BlackDetectorSlideComponent.class;
            case 1:
                return SoftInputCallback.class;
            case 2:
                return SoftInputListener.class;
            case 3:
                return SoftInputObserver.class;
            default:
                return JsbCallStateA.class;
        }
    }

    /**
     * Indexes 1, 2 and 3 share one name and signature and differ only in the owner class returned
     * by invokeTargetClass.
     */
    private static String invokeTargetFunc(int dispatchIndex) {
        switch (dispatchIndex) {
            case 0:
                return "blackDetectorBitmap";
            case 1:
            case 2:
            case 3:
                return "onSoftInputChange";
            default:
                return "handleTemplateLatchJsonVersion";
        }
    }

    private static String invokeTargetSig(int dispatchIndex) {
        switch (dispatchIndex) {
            case 0:
                return "blackDetectorBitmap(Landroid/graphics/Bitmap;)V";
            case 1:
            case 2:
            case 3:
                return "onSoftInputChange(Z)V";
            default:
                return "handleTemplateLatchJsonVersion(Lorg/json/JSONObject;)V";
        }
    }

    public static final Object invokeCase0(ARImplS136S0000000_12 self, Object arg) {
        // The bitmap is cast and passed on without a null check, unlike the JSON case.
        Bitmap bitmap = (Bitmap) arg;
        ((BlackDetectorSlideComponent) self.receiver).blackDetectorBitmap(bitmap);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(ARImplS136S0000000_12 self, Object arg) {
        // Unboxing throws NullPointerException on a null argument; true or false is forwarded
        // unchanged.
        boolean visible = ((Boolean) arg).booleanValue();
        ((AnnieXLiteContainer) self.receiver).onSoftInputChange(visible);
        return Unit.INSTANCE;
    }

    /**
     * Cases 1 to 3 run identical steps, and each casts the receiver to AnnieXLiteContainer.
     */
    public static final Object invokeCase2(ARImplS136S0000000_12 self, Object arg) {
        boolean visible = ((Boolean) arg).booleanValue();
        ((AnnieXLiteContainer) self.receiver).onSoftInputChange(visible);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase3(ARImplS136S0000000_12 self, Object arg) {
        boolean visible = ((Boolean) arg).booleanValue();
        ((AnnieXLiteContainer) self.receiver).onSoftInputChange(visible);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase4(ARImplS136S0000000_12 self, Object arg) {
        JSONObject json = (JSONObject) arg;
        // The cast comes before this call, so an argument that is not a JSONObject fails before
        // the receiver is reached.
        CheckNpeV2.throwNpe1(json, 0);
        ((JsbCallStateA) self.receiver).handleTemplateLatchJsonVersion(json);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.dispatchIndex) {
            case 0:
                return invokeCase0(this, arg);
            case 1:
                return invokeCase1(this, arg);
            case 2:
                return invokeCase2(this, arg);
            case 3:
                return invokeCase3(this, arg);
            case 4:
                return invokeCase4(this, arg);
            // An index outside 0 to 4 returns null.
            default:
                return null;
        }
    }
}
