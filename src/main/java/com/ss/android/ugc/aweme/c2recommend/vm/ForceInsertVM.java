/*
 * ViewModel with no state; its constructor only creates a NextLiveData that it does not keep.
 */
package com.ss.android.ugc.aweme.c2recommend.vm;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.arch.widgets.base.NextLiveData;

public final class ForceInsertVM extends ViewModel {
    public ForceInsertVM() {
        new NextLiveData<>();
    }
}
