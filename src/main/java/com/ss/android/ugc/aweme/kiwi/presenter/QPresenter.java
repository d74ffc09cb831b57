/*
 * The app's Kiwi UI framework: its presenter base: bind
 * keeps the view, the UI manager, a context and a query on the view, then calls onBind; unbind
 * calls onUnBind.
 */
package com.ss.android.ugc.aweme.kiwi.presenter;

import android.view.View;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;
import com.ss.android.ugc.aweme.kiwi.util.Query;

public abstract class QPresenter implements QIPresenter {
    private View view;
    private QUIManager uiManager;
    private QContext qContext;
    private Query query;
    private boolean bound;

    @Override
    public void bind(QModel model, View view, QUIManager uiManager) {
        this.view = view;
        this.uiManager = uiManager;
        if (qContext == null) {
            qContext = new QContext(view.getContext(), uiManager);
        }
        query = new Query(view, qContext);
        onBind(model);
        bound = true;
    }

    @Override
    public void unbind() {
        bound = false;
        onUnBind();
    }

    /** Whether a bind has completed and no unbind followed it (false while the first onBind runs). */
    public boolean hasBind() {
        return bound;
    }

    public void onBind(QModel model) {
    }

    public void onUnBind() {
    }

    public View getView() {
        return view;
    }

    public QUIManager getUiManager() {
        return uiManager;
    }

    public QContext getQContext() {
        return qContext;
    }

    public Query getQuery() {
        return query;
    }

    /** The activity the bound view shows in, or null before binding or outside an activity. */
    public androidx.fragment.app.FragmentActivity getActivity() {
        return qContext == null ? null : qContext.activity();
    }
}
