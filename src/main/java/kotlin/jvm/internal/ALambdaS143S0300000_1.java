/*
 * Holds three two-argument callbacks in one class, and the index given at construction picks which
 * one runs. Each body reads the three captured objects in its own way. Body 1 rewrites one
 * property of a JSON object by running its value through JsonExpressionResolver with a captured
 * evaluator and callback. Bodies 0 and 2 work out column widths and left offsets for a vertical
 * staggered grid and a vertical grid. They start from the incoming constraints, the captured
 * padding, the captured slots and the captured horizontal arrangement.
 */
package kotlin.jvm.internal;

import X.GridSlots;
import X.JsonExpressionResolver;
import X.StaggeredGridResult;
import X.StaggeredMeasureResult;
import X.StaggeredSlots;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ss.android.ugc.aweme.dpf.utils.ExpressionEvaluator;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class ALambdaS143S0300000_1 extends Lambda implements Function2 {
    public final int index;
    public Object captured0;
    public Object captured1;
    public Object captured2;

    /**
     * The index is fixed when the object is built, so every call on one instance runs the same
     * body; an index outside 0 to 2 returns null instead of throwing.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.index) {
            case 0:
                return invoke$0(this, arg0, arg1);
            case 1:
                return invoke$1(this, arg0, arg1);
            case 2:
                return invoke$2(this, arg0, arg1);
        }
        return null;
    }

    /**
     * The value is written back under the same key only when the resolver returns non-null, so a
     * null result leaves the original element in place; captured0 is not read here.
     */
    public static final Object invoke$1(ALambdaS143S0300000_1 lambda, Object arg0, Object arg1) {
        JsonObject object = (JsonObject) arg0;
        String key = (String) arg1;
        CheckNpeV2.throwNpe2(object, key, 0, 0);
        JsonElement element = object.get(key);
        ExpressionEvaluator evaluator = (ExpressionEvaluator) lambda.captured1;
        Function1 callback = (Function1) lambda.captured2;
        JsonElement resolved = JsonExpressionResolver.resolve(element, evaluator, callback);
        if (resolved != null) {
            object.add(key, resolved);
        }
        return Unit.INSTANCE;
    }

    /**
     * Requires a bounded max width because the columns are carved out of that width; the result
     * carries positions first and sizes second.
     */
    public static final Object invoke$0(ALambdaS143S0300000_1 lambda, Object arg0, Object arg1) {
        Density density = (Density) arg0;
        long constraints = ((Constraints) arg1).unbox_impl();
        // Compose reports an unbounded max width as Integer.MAX_VALUE, and no finite column widths
        // can be derived from it.
        if (Constraints.getMaxWidth_impl(constraints) == Integer.MAX_VALUE) {
            String str = "LazyVerticalStaggeredGrid's width should be bound by parent.";
            str.toString();
            throw new IllegalArgumentException(str);
        }
        PaddingValues padding = (PaddingValues) lambda.captured0;
        // Start plus end padding gives the same total in either direction, so Ltr is used.
        // Example: with maxWidth 1080, 16dp on each side and density 2.625, the 32dp rounds to
        // 84px and leaves a width of 996.
        float horizontalPadding = PaddingKt.calculateStartPadding(padding, LayoutDirection.Ltr)
                + PaddingKt.calculateEndPadding((PaddingValues) lambda.captured0, LayoutDirection.Ltr);
        int width = Constraints.getMaxWidth_impl(constraints) - density.roundToPx_0680j_4(horizontalPadding);
        StaggeredSlots slots = (StaggeredSlots) lambda.captured1;
        Arrangement.Horizontal arrangement = (Arrangement.Horizontal) lambda.captured2;
        // The spacing is converted to whole pixels before the slots split the width, so the gaps
        // come out of the same pixel budget as the columns.
        int[] sizes = slots.calculateSizes(width, density.roundToPx_0680j_4(arrangement.getSpacing_D9Ej5fM()));
        int[] positions = new int[sizes.length];
        // arrange fills positions in place with one left offset per size, so both arrays must have
        // the same length.
        arrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions);
        return new StaggeredMeasureResult(positions, sizes);
    }

    /**
     * Same steps as invoke$0, but GridSlots returns a list that must be turned into an int array,
     * and the result takes sizes before positions.
     */
    public static final Object invoke$2(ALambdaS143S0300000_1 lambda, Object arg0, Object arg1) {
        Density density = (Density) arg0;
        long constraints = ((Constraints) arg1).unbox_impl();
        if (Constraints.getMaxWidth_impl(constraints) == Integer.MAX_VALUE) {
            "LazyVerticalGrid's width should be bound by parent.".toString();
            throw new IllegalArgumentException("LazyVerticalGrid's width should be bound by parent.");
        }
        PaddingValues padding = (PaddingValues) lambda.captured0;
        float horizontalPadding = PaddingKt.calculateStartPadding(padding, LayoutDirection.Ltr)
                + PaddingKt.calculateEndPadding((PaddingValues) lambda.captured0, LayoutDirection.Ltr);
        int width = Constraints.getMaxWidth_impl(constraints) - density.roundToPx_0680j_4(horizontalPadding);
        GridSlots slots = (GridSlots) lambda.captured1;
        Arrangement.Horizontal arrangement = (Arrangement.Horizontal) lambda.captured2;
        int[] sizes = CollectionsKt.toIntArray(slots.calculateSizes(width, density.roundToPx_0680j_4(arrangement.getSpacing_D9Ej5fM())));
        int[] positions = new int[sizes.length];
        arrangement.arrange(density, width, sizes, LayoutDirection.Ltr, positions);
        return new StaggeredGridResult(sizes, positions);
    }

    /**
     * super(2) sets the function arity to two; the last argument is not an arity but the body
     * index, and the three captured values must be passed in the order each body casts them.
     */
    public ALambdaS143S0300000_1(Object captured_variable, Object captured_variable2, Object captured_variable3, int arity) {
        super(2);
        this.index = arity;
        this.captured0 = captured_variable;
        this.captured1 = captured_variable2;
        this.captured2 = captured_variable3;
    }
}
