/*
 * Captures five UI objects and on invoke reacts to a boolean result for one of two push-permission
 * dialog fragments, chosen by kind. Both bodies stop the rotating drawable and hide the button.
 * Only a false result also hides the frame layout and shows the fragment's fallback view. The
 * argument is unboxed to boolean, so a null argument throws NullPointerException.
 */
package kotlin.jvm.internal;

import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.dux.button.DuxButton;
import com.bytedance.dux.drawable.RotatingDrawable;
import com.ss.android.ugc.push.permission_dialog.modelview.UnSelectDialogFragment;
import com.ss.android.ugc.push.permission_dialog.optionalview.OptionalDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ALambdaS34S0500000_17 extends Lambda implements Function1 {
    /**
     * Kind 0 expects an UnSelectDialogFragment as fourth and kind 1 an OptionalDialogFragment; the
     * types of first to third and of fifth are the same for both.
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public static final Object hideForUnselected(ALambdaS34S0500000_17 dialogVisibilityLambda, Object obj) {
        boolean result = (Boolean) obj;
        ((RotatingDrawable) dialogVisibilityLambda.first).stop();
        ((DuxButton) dialogVisibilityLambda.second).setVisibility(8);
        // On a true result the frame layout keeps its visibility and no fallback is shown; 8 is
        // View.GONE.
        if (!result) {
            ((FrameLayout) dialogVisibilityLambda.third).setVisibility(8);
            ((UnSelectDialogFragment) dialogVisibilityLambda.fourth).showFallbackView((View) dialogVisibilityLambda.fifth);
        }
        return Unit.INSTANCE;
    }

    public static final Object hideForOptional(ALambdaS34S0500000_17 dialogVisibilityLambda, Object obj) {
        boolean result = (Boolean) obj;
        ((RotatingDrawable) dialogVisibilityLambda.first).stop();
        ((DuxButton) dialogVisibilityLambda.second).setVisibility(8);
        if (!result) {
            ((FrameLayout) dialogVisibilityLambda.third).setVisibility(8);
            OptionalDialogFragment optionalDialogFragment = (OptionalDialogFragment) dialogVisibilityLambda.fourth;
            View view = (View) dialogVisibilityLambda.fifth;
            // getClass() throws NullPointerException if the fragment is null, even though
            // showFallbackView is then called statically with the view and true.
            optionalDialogFragment.getClass();
            OptionalDialogFragment.showFallbackView(view, true);
        }
        return Unit.INSTANCE;
    }

    public ALambdaS34S0500000_17(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    // Runs the body selected by kind.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds other than 0 and 1 return null.
        switch (this.kind) {
            case 0:
                return hideForUnselected(this, obj);
            case 1:
                return hideForOptional(this, obj);
            default:
                return null;
        }
    }
}
