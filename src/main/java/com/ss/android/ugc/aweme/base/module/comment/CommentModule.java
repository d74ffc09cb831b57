/*
 * Shows a comment section on a search card and keeps it current. Visibility follows the card's
 * item list, and the view is inflated with a small bottom margin added. Status changes to comment
 * data trigger a redraw through UiManagerHelper. The presenter is a new CommentPresenter on each
 * call, and the module is built around a host view passed to the base class.
 */
package com.ss.android.ugc.aweme.base.module.comment;

import app.model.SearchCardModel;
import app.model.UiManagerHelper;
import app.model.ViewUtils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.base.card.SearchBaseUIModule;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.math.MathKt;

public final class CommentModule extends SearchBaseUIModule {

    @Override
    public final QIPresenter presenter() {
        CommentPresenter commentPresenter = new CommentPresenter();
        CheckNpeV2.throwNpe1(commentPresenter, 0);
        return commentPresenter;
    }

    @Override
    public final String moduleName() {
        return "CommentModule";
    }

    @Override
    public final int visibility(QModel qModel) {
        if (qModel instanceof SearchCardModel) {
            List list = ((SearchCardModel) qModel).items;
            // Only a list that is present but empty hides the section. A null list still returns 0
            // (VISIBLE), and models that are not search cards defer to the base class.
            if (list != null && list.isEmpty()) {
                return 8;
            }
            return 0;
        }
        return super.visibility(qModel);
    }

    @Override
    public final void onAwemeStatusChanged(Aweme aweme, Map map) {
        CheckNpeV2.throwNpe2(map, aweme, 0, 0);
        Set set = (Set) map.get(aweme);
        if (set != null) {
            // A change to either "comment_list" or "cmt_swt" refreshes the module. Other keys, or
            // no entry for this aweme, leave it untouched.
            boolean contains = set.contains("comment_list");
            boolean contains1 = set.contains("cmt_swt");
            if (contains || contains1) {
                UiManagerHelper.refreshModule(currentModel, getUiManager(), this);
            }
        }
    }

    @Override
    public final View onCreateView(Context context, ViewGroup viewGroup) {
        CheckNpeV2.throwNpe1(context, 0);
        View view = inflateView(context, viewGroup, 2131561306);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (marginLayoutParams != null) {
                // Converts 4 dp to pixels with the app's display metrics (unit 1 is
                // TypedValue.COMPLEX_UNIT_DIP) and rounds the result, so at density 2.75 the
                // margin is 11 px. The margin is set only if the inflated view already carries
                // margin layout params.
                marginLayoutParams.bottomMargin = MathKt.roundToInt(TypedValue.applyDimension(1, 4, ViewUtils.getAppResources().getDisplayMetrics()));
            }
        }
        return view;
    }

    public CommentModule(View view) {
        super(view, 0, null, null, 14, null);
        CheckNpeV2.throwNpe1(view, 0);
    }

}
