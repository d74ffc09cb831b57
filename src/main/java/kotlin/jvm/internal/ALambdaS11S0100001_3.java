/*
 * Two zero-argument callbacks apply one captured float to the view held by a ViewQuery: body 1
 * sets it as the alpha, and body 0 sets it as the text size.
 */
package kotlin.jvm.internal;

import app.ViewQuery;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS11S0100001_3 extends Lambda implements Function0 {

    public static final Object invoke$1(ALambdaS11S0100001_3 self) {

        View view = ((ViewQuery) self.l0).view;
        // A ViewQuery with no view makes this a silent no-op.
        if (view != null) {
            view.setAlpha(self.f1);
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$0(ALambdaS11S0100001_3 self) {

        View view = ((ViewQuery) self.l0).view;
        // Views that are not TextViews, including null, are ignored.
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(self.f1);
        }
        return Unit.INSTANCE;
    }

    public ALambdaS11S0100001_3(ViewQuery viewQuery, float value, int type) {
        super(0);
        this.$t = type;
        this.l0 = viewQuery;
        this.f1 = value;
    }

    @Override
    public final Object invoke() {
        switch (this.$t) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            // Tags other than 0 and 1 return null.
            default:
                return null;
        }
    }

    // selects which of the merged lambda bodies runs
    public final int $t;
    public Object l0;
    public float f1;
}
