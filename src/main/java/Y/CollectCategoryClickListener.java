package Y;

import android.view.View;

import com.bytedance.router.SmartRouter;

/**
 * Click on a card, chosen by kind. Kind 0: a category card of the collect page (l0) opens the
 * url it was given (l1) through the router.
 */
public final class CollectCategoryClickListener implements View.OnClickListener {
    public final Object l0;
    public final String l1;
    public final int kind;

    public CollectCategoryClickListener(Object l0, String l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                SmartRouter.buildRoute(((View) l0).getContext(), l1).open();
                return;
            default:
                throw new IllegalStateException("no click of kind " + kind);
        }
    }
}
