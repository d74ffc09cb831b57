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
    /** The layout params the module's view gets in its parent; null keeps the view's own. */
    public final ViewGroup.LayoutParams layoutParams;

    View view;
    /** The manager that built this module's view; set by QUIManager before onCreateView. */
    QUIManager uiManager;
    QIPresenter boundPresenter;
    /** The sub-modules the manager built views for (a module may make a new list on each subModules call). */
    List<QUIModule> builtSubModules;

    public QUIModule(int layoutId, QIPresenter presenter) {
        this.layoutId = layoutId;
        this.defaultPresenter = presenter;
        this.layoutParams = null;
    }

    /** A module of that layout (View.NO_ID for none) whose view takes these layout params. */
    public QUIModule(int layoutId, ViewGroup.LayoutParams layoutParams) {
        this.layoutId = layoutId;
        this.defaultPresenter = null;
        this.layoutParams = layoutParams;
    }

    /** A module with no layout of its own, made for that UI context (it builds its view in onCreateView). */
    public QUIModule(com.ss.android.ugc.aweme.kiwi.presenter.QContext qContext) {
        this(0, (QIPresenter) null);
    }

    public QUIModule() {
        this(0, (QIPresenter) null);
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
        if (layoutId == 0 || layoutId == View.NO_ID) {
            return null;
        }
        View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
        if (layoutParams != null) {
            view.setLayoutParams(layoutParams);
        }
        return view;
    }

    public QUIManager getUiManager() {
        return uiManager;
    }

    /** Called by QUIManager once this module's view is made, before its sub-modules' views. */
    public void onViewCreated(View view) {
    }

    /**
     * Called by QUIManager with the visibility the model gives; true means the module has applied it
     * itself (or keeps its own), false lets the manager set it on the view.
     */
    public boolean handleVisibility(int visibility) {
        return false;
    }

    public String moduleName() {
        return getClass().getSimpleName();
    }

    public int visibility(QModel model) {
        return View.VISIBLE;
    }
}
