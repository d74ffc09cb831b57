/*
 * View model exposing one observable string, commentContent, which is assigned once in the
 * constructor.
 */
package com.ss.android.ugc.aweme.feed.quick.viewmodel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

public class CommentVM extends QViewModel {
    public final QLiveData<String> commentContent;

    public CommentVM() {
        new QLiveData<>();
        commentContent = new QLiveData<>();
    }
}
