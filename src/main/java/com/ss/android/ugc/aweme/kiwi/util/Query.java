/*
 * The app's Kiwi UI framework: its view query: finds a
 * view under the presenter's view by id and sets text on it.
 */
package com.ss.android.ugc.aweme.kiwi.util;

import android.view.View;
import android.widget.TextView;

import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.kiwi.presenter.QContext;

public class Query {
    public final View view;
    /** The presenter's context; a presenter may set it again before it queries. */
    public QContext qContext;

    public Query(View view, QContext qContext) {
        this.view = view;
        this.qContext = qContext;
    }

    /** A query over a view that belongs to no presenter (a list row's holder). */
    public Query(View view) {
        this(view, null);
    }

    public Query find(int id) {
        return new Query(view == null ? null : view.findViewById(id), qContext);
    }

    /** The view of that id under this query's view, as a view query (one with no view does nothing). */
    public X.ViewQuery findView(int id) {
        return new X.ViewQuery(view == null ? null : view.findViewById(id), qContext);
    }

    public View view() {
        if (view == null) {
            throw new IllegalStateException("no view for this query");
        }
        return view;
    }

    public View viewNullable() {
        return view;
    }

    /** Sets the view's click listener (none when there is no view). */
    public Query click(View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    /** Hides the view (GONE). */
    public Query gone() {
        return visibility(View.GONE);
    }

    /** The view this query stands for (the presenter's container), or null. */
    public View getContainerView() {
        return view;
    }

    /** Runs the listener when the found view is clicked. */
    public Query onClick(View.OnClickListener listener) {
        View found = viewNullable();
        if (found != null) {
            found.setOnClickListener(listener);
        }
        return this;
    }

    public Query text(CharSequence text) {
        ((TextView) view()).setText(text);
        return this;
    }

    /** Sets the found text view's text from a string resource. */
    public Query textRes(int resId) {
        ((TextView) view()).setText(resId);
        return this;
    }

    /**
     * Runs the action when the user is logged in; otherwise asks the user to log in (from the
     * query's view's context) and drops the action.
     */
    public Query checkLogin(Runnable action) {
        if (AccountProxyService.userService().isLogin()) {
            action.run();
        } else if (view != null) {
            AccountProxyService.showLogin(view.getContext(), "detail_page", "click_button");
        }
        return this;
    }

    /** Same as setImageRes (the danmaku presenters' name for it). */
    public Query image(int resId) {
        return setImageRes(resId);
    }

    /** Sets the found image view's drawable by resource id; a query with no view does nothing. */
    public Query setImageRes(int resId) {
        if (view instanceof android.widget.ImageView) {
            ((android.widget.ImageView) view).setImageResource(resId);
        }
        return this;
    }

    /** Sets the found view's visibility (View.VISIBLE, INVISIBLE or GONE); a query with no view does nothing. */
    public Query visibility(int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
        return this;
    }

    /** Sets the found text view's text; a query with no view does nothing. */
    public Query setText(CharSequence text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    /** Sets the found view's click listener; a query with no view does nothing. */
    public Query setOnClickListener(android.view.View.OnClickListener listener) {
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return this;
    }

    public QContext getQContext() {
        return qContext;
    }
}
