/*
 * Androidx ViewModel with no fields; its constructor creates four MutableLiveData objects and
 * keeps no reference to them.
 */
package com.ss.android.ugc.aweme.comment.ui.longpress;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class CommentLongPressViewModel extends ViewModel {
    public CommentLongPressViewModel() {
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
