package Y;

import android.view.View;

/**
 * Click on a view, chosen by kind, holding three objects. The first commit makes it with kind 24
 * on the POI comment title's score (the score block, the title and the header's data); it shows no
 * body for that click, so it does nothing.
 */
public final class CommentTitleScoreClickListener implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final Object l2;
    public final int kind;

    public CommentTitleScoreClickListener(Object l0, Object l1, Object l2, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.l2 = l2;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
    }
}
