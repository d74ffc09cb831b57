package Y;

import android.view.View;

/**
 * A merged click holder: onClick does the work of its kind. Kind 64 is the fee deduction bar of
 * FeedBottomFeeDeductionPresenter (presenter, bound view) while the deduction is not set up (status
 * 0); no first-commit code shows what the click opens, so it does nothing.
 */
public final class FeedDeductionClickListener implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public FeedDeductionClickListener(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
    }
}
