package com.ss.android.ugc.aweme.recall;

import com.bytedance.ies.popviewmanager.PopViewContext;

/** A module that may stop the personal-recommendation recall dialog: false keeps it from showing. */
public interface IRecallPersonalRecommendDialogInterceptService {
    boolean canShowBySync(PopViewContext context);
}
