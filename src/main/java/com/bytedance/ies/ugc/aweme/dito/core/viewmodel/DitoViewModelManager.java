/*
 * Keeps one DitoViewModel per Fragment in insertion order and, when this ViewModel is cleared,
 * calls release on each before the base cleanup.
 */
package com.bytedance.ies.ugc.aweme.dito.core.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DitoViewModelManager extends ViewModel {
    public final Map<Fragment, DitoViewModel> viewModels = new LinkedHashMap<>();

    @Override
    public final void onCleared() {
        for (DitoViewModel viewModel : viewModels.values()) {
            viewModel.release();
        }
        super.onCleared();
    }
}
