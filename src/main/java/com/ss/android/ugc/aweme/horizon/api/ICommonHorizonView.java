/*
 * Contract for a horizon view that joins binding, display, recycling and lifecycle roles. Setters
 * supply its data source, item, cell style, tags, listener and visibility, and getters expose its
 * presenter, list state and view state. clearState, unbind and updatePlayState let a holder reset
 * it and push playback changes into it.
 */
package com.ss.android.ugc.aweme.horizon.api;

import app.model.HorizonBindable;
import app.model.HorizonDataSource;
import app.model.HorizonDisplayable;
import app.model.HorizonItem;
import app.model.HorizonLifecycleAware;
import app.model.HorizonListener;
import app.model.HorizonPresenter;
import app.model.HorizonRecyclable;
import app.model.ListState;
import app.model.CellStyle;
import app.model.ViewState;

import java.util.Set;

public interface ICommonHorizonView extends HorizonBindable, HorizonDisplayable, HorizonRecyclable, HorizonLifecycleAware {
    void clearState();

    HorizonPresenter getPresenter();

    void updatePlayState(int i, long j, boolean z, boolean z2, boolean z3);

    void setDataSource(HorizonDataSource horizonDataSource);

    void setCellStyle(CellStyle cellStyle);

    void setTags(Set set);

    void setItem(HorizonItem horizonItem);

    void setVisible(boolean z);

    ListState getListState();

    void setListener(HorizonListener horizonListener);

    ViewState getViewState();

    void unbind();
}
