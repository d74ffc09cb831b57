/*
 * Lifecycle-observing component type that ties together a data type, its data source and a
 * data-flow view model over both.
 */
package com.ss.android.ugc.aweme.detail.pocket;

import shared.DataSource;

import androidx.lifecycle.LifecycleObserver;

import com.ss.android.ugc.aweme.feed.viewmodel.BaseDataFlowViewModel;

public interface IPocketComponent<T, K extends DataSource<T>, VM extends BaseDataFlowViewModel<T, K>> extends LifecycleObserver {
}
