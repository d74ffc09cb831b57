/*
 * The app's Kiwi UI framework: its UI module: a piece of
 * UI that makes its view, names its presenter and sub-modules, and says whether it shows for a
 * model. QUIManager builds the module tree and binds it.
 */
package com.ss.android.ugc.aweme.kiwi.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class QUIModule {
    public final int layoutId;
    public final QIPresenter defaultPresenter;

    View view;
    QIPresenter boundPresenter;

    public QUIModule(int layoutId, QIPresenter presenter) {
        this.layoutId = layoutId;
        this.defaultPresenter = presenter;
    }

    public QUIModule() {
        this(0, null);
    }

    /** Constructor with defaults, as Kotlin callers compile it: bit 1 keeps layoutId at 0, bit 2 the presenter at null. */
    public QUIModule(int layoutId, QIPresenter presenter, int defaults, DefaultConstructorMarker marker) {
        this((defaults & 1) != 0 ? 0 : layoutId, (defaults & 2) != 0 ? null : presenter);
    }

    public QIPresenter presenter() {
        return defaultPresenter;
    }

    public List<QUIModule> subModules() {
        return null;
    }

    public View onCreateView(Context context, ViewGroup parent) {
        return layoutId == 0 ? null : LayoutInflater.from(context).inflate(layoutId, parent, false);
    }

    public String moduleName() {
        return getClass().getSimpleName();
    }

    public int visibility(QModel model) {
        return View.VISIBLE;
    }
}
