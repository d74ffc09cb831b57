/*
 * Supplies a sparse array of AdDependsProvider instances keyed by integer.
 */
package com.ss.android.ugc.aweme.commercialize_ad_api.service;

import X.AdDependsProvider;

import android.util.SparseArray;

public interface ICommercializeAdServiceDependsProvider {
    SparseArray<AdDependsProvider> getDependsProviders();
}
