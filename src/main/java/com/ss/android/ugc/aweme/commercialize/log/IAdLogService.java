package com.ss.android.ugc.aweme.commercialize.log;

import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;

/** Builds ad event logs. */
public interface IAdLogService {
    /** A log of the ad's event: tag (where), label (what), and an optional refer. */
    AdBaseLogHelper.InnerAdLog createLog(AwemeRawAd rawAd, String tag, String label, String refer);

    AdBaseLogHelper.InnerAdLog createInnerAdLog(AwemeRawAd rawAd, String tag, String label, String refer);

    AdBaseLogHelper.InnerAdLog buildAdLog(String tag, String label, AwemeRawAd rawAd, String refer);

    AdBaseLogHelper.InnerAdLog onAdEvent(String tag, String label, AwemeRawAd rawAd);

    /** A log of an ad event named by its ids: the event (label), a label, the tag, the ad id and log extra. */
    AdBaseLogHelper.InnerAdLog onAdEvent(String event, String label, String tag, String adId, String logExtra);
}
