package com.ss.android.ugc.aweme.landpage;

/**
 * The ad landing page's feedback entry: shown or hidden on the page, its panel opened and closed,
 * the user's feedback submitted, and its resources released with the page.
 */
public interface IAdFeedbackService {
    void showFeedback();

    void hideFeedback();

    void openFeedbackPanel();

    void closeFeedbackPanel();

    void submitFeedback();

    void releaseFeedback();
}
