package com.ss.android.ugc.aweme.groot.vm;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

/**
 * Holds no fields, so it exposes no observable state.
 */
public final class C2FeedQuestionnaireVM extends ViewModel {
    public C2FeedQuestionnaireVM() {
        // the live data instances are created but not kept
        new QLiveData<>();
        new QLiveData<>();
    }
}
