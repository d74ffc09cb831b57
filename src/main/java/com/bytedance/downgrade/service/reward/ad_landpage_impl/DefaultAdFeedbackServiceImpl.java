/*
 * Implements the ad feedback service with six methods that all do nothing. Showing, hiding,
 * opening, closing, submitting and releasing feedback change no state and return nothing, so
 * callers may invoke them in any order and any number of times.
 */
package com.bytedance.downgrade.service.reward.ad_landpage_impl;

import com.ss.android.ugc.aweme.landpage.IAdFeedbackService;

public final class DefaultAdFeedbackServiceImpl implements IAdFeedbackService {
    @Override // com.ss.android.ugc.aweme.landpage.IAdFeedbackService
    public final void showFeedback() {
    }

    @Override // com.ss.android.ugc.aweme.landpage.IAdFeedbackService
    public final void hideFeedback() {
    }

    @Override // com.ss.android.ugc.aweme.landpage.IAdFeedbackService
    public final void openFeedbackPanel() {
    }

    @Override // com.ss.android.ugc.aweme.landpage.IAdFeedbackService
    public final void closeFeedbackPanel() {
    }

    @Override // com.ss.android.ugc.aweme.landpage.IAdFeedbackService
    public final void submitFeedback() {
    }

    @Override // com.ss.android.ugc.aweme.landpage.IAdFeedbackService
    public final void releaseFeedback() {
    }
}
