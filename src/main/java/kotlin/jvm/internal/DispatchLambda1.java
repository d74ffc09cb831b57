/*
 * Packs eight one-argument callbacks into one Function1 that share a single captured int, with
 * $type choosing the branch on each invoke. Branches 0 and 7 resize views, 1 to 3 apply the int as
 * padding, text colour or image colour filter, 4 records it in a parameter map, and 5 and 6 return
 * an ItemStyle copy built from it. Branches 5 and 6 return that copy, the other branches return
 * Unit, and an unknown type returns null.
 */
package kotlin.jvm.internal;

import X.SizeTarget;
import X.ItemStyle;
import X.ViewSizeChanger;
import X.GlobalViewSizeChanger;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.dux.largefont.DuxLargeFontHelperKt;
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DispatchLambda1 extends Lambda implements Function1 {
    public DispatchLambda1(int arg, int type) {
        super(1);
        $type = type;
        this.arg = arg;
    }

    public final int $type;
    /**
     * The one value every branch applies, read as a size, padding, colour, count or style argument
     * depending on $type.
     */
    public int arg;

    @Override
    public final Object invoke(Object p1) {

        switch ($type) {
            case 0: {
                SizeTarget value = (SizeTarget) p1;

                CheckNpeV2.throwNpe1(value, 0);
                final int i2 = arg;

                Object result;
                // Works like runCatching: a Throwable from changeSize becomes a Result.Failure
                // instead of propagating.
                try {
                    ViewSizeChanger.changeSize(i2, value);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }

                // Only the presence of a failure is logged, not its exception, and the branch
                // returns Unit either way, so a resize crash never reaches the caller.
                if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
                    CrashlyticsWrapper.log("changeViewSize fail by crash");
                }
                return Unit.INSTANCE;
            }

            case 1: {
                View view = (View) p1;

                CheckNpeV2.throwNpe1(view, 0);
                DuxLargeFontHelperKt.limitLayout(view, 28, 28);
                final int i4 = arg;
                // The same value goes on all four sides, e.g. arg 12 gives padding 12 on left,
                // top, right and bottom.
                view.setPadding(i4, i4, i4, i4);
                return Unit.INSTANCE;
            }
            case 2: {
                TextView textView = (TextView) p1;

                CheckNpeV2.throwNpe1(textView, 0);
                textView.setTextColor(arg);
                return Unit.INSTANCE;

            }
            case 3: {
                ImageView imageView = (ImageView) p1;

                CheckNpeV2.throwNpe1(imageView, 0);
                imageView.setColorFilter(arg);
                return Unit.INSTANCE;

            }
            case 4: {
                HashMap params = (HashMap) p1;

                CheckNpeV2.throwNpe1(params, 0);
                final int changeCount = arg;
                // Stored as text, e.g. arg 3 puts "3" under change_count, replacing any earlier
                // entry for that key.
                params.put("change_count", String.valueOf(changeCount));
                return Unit.INSTANCE;

            }
            case 5: {
                 ItemStyle style = (ItemStyle) p1;


                CheckNpeV2.throwNpe1(style, 0);
                   // Returns the new style rather than Unit, so the caller receives the modified
                   // copy.
                   return       ItemStyle.copyWith(style, arg, 29);


            }
            case 6: {
                 ItemStyle style = (ItemStyle) p1;


                CheckNpeV2.throwNpe1(style, 0);
                return       ItemStyle.copyWith(style, arg, 29);


            }

            case 7: {

                CheckNpeV2.throwNpe1(p1, 0);
                final int i6 = arg;

                Object result;
                try {
                    // Unlike branch 0, p1 is not passed on; the resize depends on arg alone.
                    GlobalViewSizeChanger.changeSize(i6);
                    result = Unit.INSTANCE;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }

                if ((result instanceof Result.Failure ? ((Result.Failure) result).exception : null) != null) {
                    CrashlyticsWrapper.log("changeViewSize fail by crash");
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
