/*
 * Wraps zero-argument actions as Kotlin Function0 objects: a toolbar copy command, conversion of a
 * mutable rectangle source to a rectangle, and plain forwarding to another Function0. Three
 * constructors record different owner metadata. invoke() picks the helper by dispatch index and
 * casts the stored receiver to that helper's type. Unknown indexes return null.
 */
package kotlin.jvm.internal;

import X.RectConverter;
import X.MutableRectSource;
import X.ToolbarCopyHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ARImplS141S0000000_2 extends FunctionReferenceImpl implements Function0 {
    // Selects which referenced function invoke() runs.
    public final int dispatchIndex;

    /**
     * Copies the selected text first and hides the toolbar afterwards, then returns Unit.
     */
    public static final Object invoke$0(
            final ARImplS141S0000000_2 function) {
        final ToolbarCopyHost receiver =
                (ToolbarCopyHost)
                        function.receiver;
        receiver.copySelectedText();
        receiver.hideToolbar();
        return Unit.INSTANCE;
    }

    /**
     * Indexes 1 and 2 both return RectConverter.toRect applied to the receiver.
     */
    public static final Object invoke$1(
            final ARImplS141S0000000_2 function) {
        final MutableRectSource receiver =
                (MutableRectSource) function.receiver;
        return RectConverter.toRect(receiver);
    }

    public static final Object invoke$2(
            final ARImplS141S0000000_2 function) {
        final MutableRectSource receiver =
                (MutableRectSource) function.receiver;
        return RectConverter.toRect(receiver);
    }

    /**
     * Indexes 3 and 4 both call the wrapped Function0 and return its result unchanged, null
     * included.
     */
    public static final Object invoke$3(
            final ARImplS141S0000000_2 function) {
        return ((Function0) function.receiver).invoke();
    }

    public static final Object invoke$4(
            final ARImplS141S0000000_2 function) {
        return ((Function0) function.receiver).invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.dispatchIndex) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            case 3:
                return invoke$3(this);
            case 4:
                return invoke$4(this);
            default:
                return null;
        }
    }

    /**
     * Index 0 records ToolbarCopyHost.toolbarCopy; any other index records Function0.invoke.
     */
    public ARImplS141S0000000_2(final Object receiver, final int dispatchIndex) {
        super(0, receiver,
                dispatchIndex != 0 ? Function0.class
                        : ToolbarCopyHost.class,
                dispatchIndex != 0 ? "invoke"
                        : "toolbarCopy",
                dispatchIndex != 0 ? "invoke()Ljava/lang/Object;"
                        : "toolbarCopy()V",
                0);
        this.dispatchIndex = dispatchIndex;
    }

    public ARImplS141S0000000_2(final MutableRectSource p1,
                                final int p2) {
        // Names toRect on RectConverter with the source as the bound receiver. The last argument
        // is 1 here, while the other constructors pass 0.
        super(0, p1,
                RectConverter.class,
                "toRect",
                "toRect(Landroidx/compose/ui/geometry/MutableRect;)Landroidx/compose/ui/geometry/Rect;",
                1);
        this.dispatchIndex = p2;
    }

    public ARImplS141S0000000_2(final Function0 p1,
                                final int p2) {
        super(0, p1, Function0.class, "invoke", "invoke()Ljava/lang/Object;", 0);
        this.dispatchIndex = p2;
    }
}
