/*
 * Bundles bound methods and property getters behind one Kotlin Function1 and chooses the behaviour
 * from dispatchIndex. One constructor binds an IndexedStringValueMapping but records
 * StringValueMapping as the owner. A second takes any Object and looks up its metadata by index,
 * and a third binds a PropertyAccessor whose recorded name is getter or getterNotNull depending on
 * the index. The cases range from forwarding a single call to a string lookup with a fallback
 * message.
 */
package kotlin.jvm.internal;

import common.IndexedStringValueMapping;
import common.PropertyAccessor;
import common.StringValueMapping;

import com.bytedance.android.anniex.container.ui.AnnieXSLDialog;
import com.bytedance.kmp.launcher.opt.ComposePreWarmTask;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class ARImplS135S0000000_11 extends FunctionReferenceImpl implements Function1 {
    // Selects which merged function reference this instance stands for.
    public final int dispatchIndex;

    public ARImplS135S0000000_11(IndexedStringValueMapping mapping, int i) {
        super(1, mapping, StringValueMapping.class, "getStringValue", "getStringValue(Ljava/lang/Object;)Ljava/lang/String;", 0);
        this.dispatchIndex = i;
    }

    public ARImplS135S0000000_11(Object obj, int i) {
        super(1, obj, invokeTargetClass(i), invokeTargetFunc(i), invokeTargetSig(i), 0);
        this.dispatchIndex = i;
    }

    /**
     * Indexes 2, 3 and 4 record getterNotNull and any other index records getter, which matches
     * invokeCase2 to invokeCase4 and invokeCase6.
     */
    public ARImplS135S0000000_11(PropertyAccessor accessor, int i) {
        super(1, accessor, PropertyAccessor.class, accessorTargetFunc(i), accessorTargetSig(i), 0);
        this.dispatchIndex = i;
    }

    /**
     * Only index 0 maps to AnnieXSLDialog; every other index, not just 1, gets the
     * ComposePreWarmTask metadata.
     */
    private static Class<?> invokeTargetClass(int dispatchIndex) {
        switch (dispatchIndex) {
            case 0:
                return AnnieXSLDialog.class;
            default:
                return ComposePreWarmTask.class;
        }
    }

    private static String invokeTargetFunc(int dispatchIndex) {
        switch (dispatchIndex) {
            case 0:
                return "updateBlockBackPress";
            default:
                return "onError";
        }
    }

    private static String invokeTargetSig(int dispatchIndex) {
        switch (dispatchIndex) {
            case 0:
                return "updateBlockBackPress(Z)V";
            default:
                return "onError(Ljava/lang/Throwable;)V";
        }
    }

    private static String accessorTargetFunc(int dispatchIndex) {
        switch (dispatchIndex) {
            case 2:
            case 3:
            case 4:
                return "getterNotNull";
            default:
                return "getter";
        }
    }

    private static String accessorTargetSig(int dispatchIndex) {
        switch (dispatchIndex) {
            case 2:
            case 3:
            case 4:
                return "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;";
            default:
                return "getter(Ljava/lang/Object;)Ljava/lang/Object;";
        }
    }

    public static final Object invokeCase0(ARImplS135S0000000_11 self, Object arg) {
        boolean value = ((Boolean) arg).booleanValue();
        ((AnnieXSLDialog) self.receiver).updateBlockBackPress(value);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase1(ARImplS135S0000000_11 self, Object arg) {
        ComposePreWarmTask task = (ComposePreWarmTask) self.receiver;
        Throwable error = (Throwable) arg;
        CheckNpeV2.throwNpe1(error, 0);
        // task.getClass() throws NullPointerException for a null receiver, and the error is
        // checked again after it.
        task.getClass();
        CheckNpeV2.throwNpe1(error, 0);
        int i = -1;
        String message = error.getMessage();
        if (message == null) {
            // Because a null message is replaced with an empty string, reportResult always
            // receives non-null text alongside the -1 and the two 0L values passed unchanged.
            message = "";
        }
        ComposePreWarmTask.reportResult(task, i, 0L, 0L, message, 6);
        return Unit.INSTANCE;
    }

    public static final Object invokeCase2(ARImplS135S0000000_11 self, Object arg) {
        return ((PropertyAccessor) self.receiver).getterNotNull(arg);
    }

    public static final Object invokeCase3(ARImplS135S0000000_11 self, Object arg) {
        return ((PropertyAccessor) self.receiver).getterNotNull(arg);
    }

    public static final Object invokeCase4(ARImplS135S0000000_11 self, Object arg) {
        return ((PropertyAccessor) self.receiver).getterNotNull(arg);
    }

    public static final Object invokeCase5(ARImplS135S0000000_11 self, Object arg) {
        StringValueMapping mapping = (StringValueMapping) self.receiver;
        // Reads the property through the descriptor's accessor and unboxes it as a Number to an
        // int.
        int value = ((Number) mapping.descriptor.accessor.getterNotNull(arg)).intValue();
        // The value is offset by firstValue to index into values. With firstValue 5, value 7 reads
        // index 2; value 3 gives index -2, which getOrNull turns into null instead of throwing.
        Object stringValue = CollectionsKt.getOrNull(mapping.values, value - mapping.descriptor.firstValue);
        if (stringValue == null) {
            // A missing entry, whether out of range or stored as null, produces a text such as
            // "The value 3 of <descriptor name> does not have a corresponding string
            // representation" instead of null.
            stringValue = StringBuilderCache.release(StringBuilderCache.get().append("The value ").append(value)
                    .append(" of ").append(mapping.descriptor.name)
                    .append(" does not have a corresponding string representation"));
        }
        return stringValue;
    }

    public static final Object invokeCase6(ARImplS135S0000000_11 self, Object arg) {
        // Calls getter rather than getterNotNull, which matches the name recorded for this index.
        return ((PropertyAccessor) self.receiver).getter(arg);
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
            case 5:
                return invokeCase5(this, arg);
            case 6:
                return invokeCase6(this, arg);
            // Any other index returns null.
            default:
                return null;
        }
    }
}
