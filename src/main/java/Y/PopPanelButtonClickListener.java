package Y;

import android.view.View;

import common.PopParams;

import X.PopLayerHolder;

/**
 * Click on a view, chosen by kind, holding three objects (l0, l1, l2). The first commit makes it on
 * a native dynamic pop view's bottom panel (its params, the panel's pop-layer holder and the panel):
 * kind 6 the close icon, kind 7 the right (primary) button, kind 8 the left (secondary) button.
 * Close dismisses the pop view; a button opens its action and dismisses it.
 */
public final class PopPanelButtonClickListener implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final Object l2;
    public final int kind;

    public PopPanelButtonClickListener(Object l0, Object l1, Object l2, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.l2 = l2;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PopParams params = (PopParams) l0;
        switch (kind) {
            case 7:
                params.runAction(view.getContext(), params.primaryButtonAction);
                break;
            case 8:
                params.runAction(view.getContext(), params.secondaryButtonAction);
                break;
            case 6:
                break;
            default:
                return;
        }
        ((PopLayerHolder) l1).dismissPopView();
    }
}
