package X;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.ss.android.ugc.aweme.kiwi.presenter.QContext;
import com.ss.android.ugc.aweme.kiwi.util.Query;

/** A query over one found view (Query.findView); a query with no view does nothing. */
public class ViewQuery extends Query {
    public ViewQuery(View view, QContext qContext) {
        super(view, qContext);
    }

    /** Sets the view's background to the colour of that resource id. */
    public ViewQuery setBackgroundColorRes(int colorRes) {
        if (view != null) {
            view.setBackgroundColor(ContextCompat.getColor(view.getContext(), colorRes));
        }
        return this;
    }
}
