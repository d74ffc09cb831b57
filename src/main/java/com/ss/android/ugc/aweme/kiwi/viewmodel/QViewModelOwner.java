/*
 * The app's Kiwi UI framework: its view model owner: a
 * host (fragment) that hands out the factory its view models are made with.
 */
package com.ss.android.ugc.aweme.kiwi.viewmodel;

import androidx.lifecycle.ViewModelProvider;

public interface QViewModelOwner {
    ViewModelProvider.Factory getFactory();
}
