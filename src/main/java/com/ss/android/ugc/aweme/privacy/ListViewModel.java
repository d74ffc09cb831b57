package com.ss.android.ugc.aweme.privacy;

import androidx.lifecycle.ViewModel;

/** The base of the privacy pages' list view models, whose items are of type T. */
public abstract class ListViewModel<T> extends ViewModel {
}
