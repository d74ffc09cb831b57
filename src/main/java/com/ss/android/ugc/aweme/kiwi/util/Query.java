/*
 * The app's Kiwi UI framework: its view query: finds a
 * view under the presenter's view by id and sets text on it.
 */
package com.ss.android.ugc.aweme.kiwi.util;

import android.view.View;
import android.widget.TextView;

import com.ss.android.ugc.aweme.kiwi.presenter.QContext;

public class Query {
    public final View view;
    public final QContext qContext;

    public Query(View view, QContext qContext) {
        this.view = view;
        this.qContext = qContext;
    }

    public Query find(int id) {
        return new Query(view == null ? null : view.findViewById(id), qContext);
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

    public QContext getQContext() {
        return qContext;
    }
}
