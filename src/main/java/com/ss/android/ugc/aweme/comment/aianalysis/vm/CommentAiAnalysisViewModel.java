/*
 * ViewModel holding Boolean analysis flags keyed by string in insertion order, with a zero
 * default-state constant.
 */
package com.ss.android.ugc.aweme.comment.aianalysis.vm;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CommentAiAnalysisViewModel extends ViewModel {
    public static final int defaultState = 0;
    public final Map<String, Boolean> analysisStates = new LinkedHashMap<>();
}
