package common;

import com.ss.android.ugc.aweme.feed.model.AwemeRawAd;

/**
 * The feed search bar's smart words: the on-device model's package sends words for the ad, which the
 * callback gets; its run events are reported, and the run throttle can be reset.
 */
public interface SmartWordsService {
    void registPitayaMsg(AwemeRawAd awemeRawAd, SmartWordsCallback callback);

    void registRunEvent(AwemeRawAd awemeRawAd);

    void unregistRunEvent();

    void resetLastRunTime(AwemeRawAd awemeRawAd);
}
