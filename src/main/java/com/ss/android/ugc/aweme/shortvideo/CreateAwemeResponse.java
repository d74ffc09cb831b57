package com.ss.android.ugc.aweme.shortvideo;

import X.DonateMatchResult;

/**
 * The answer to publishing a video, with the charity activity that the item was matched to, if any.
 */
public class CreateAwemeResponse extends CreateBaseAwemeResponse {
    public DonateMatchResult matchDonateResult;
}
