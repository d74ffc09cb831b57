/*
 * Each method is abstract with no default, so an implementation must supply every member listed.
 * Several operations take more than one key: isCommerce accepts a Challenge or a bare id, and
 * markCommerce accepts a Challenge, a text extra, an id, or a Uri with an id. Callers can use
 * whichever key they hold.
 */
package com.ss.android.ugc.aweme.commerce_challenge_api.service;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.discover.model.Challenge;
import com.ss.android.ugc.aweme.discover.model.NationalTask;
import com.ss.android.ugc.aweme.discover.model.TaskDetailLiteStruct;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.model.TextExtraStruct;

import org.json.JSONObject;

import java.util.List;

import common.ChallengeDescPopUpView;
import common.CommerceChallengeConfig;
import common.CommerceChallengeGuideView;
import common.CommerceHeaderDelegate;
import common.NationTaskEnterView;

/**
 * The commerce challenge (branded hashtag and national task) service: the challenge page's
 * commerce header, description pop-ups, task entries, duet launch and the record of which
 * challenges are commercial. Found through the ServiceManager.
 */
public interface ICommerceChallengeService {
    /**
     * Returns the delegate that draws the commerce header of a challenge page.
     */
    CommerceHeaderDelegate createCommerceHeaderDelegate();

    Fragment getChallengeECLiveFragment(Challenge challenge);

    /**
     * The init call and showChallengeDescPopUpView both take an Activity, so the description
     * pop-up is tied to that screen.
     */
    void initChallengeDescPopUpView(Activity activity, Challenge challenge, String enterFrom, List<? extends Aweme> awemes);

    void showChallengeDescPopUpView(Activity activity);

    /**
     * Takes a ViewStub, a challenge's id and name along with the Challenge itself, and the items
     * shown, and returns the pop-up view built from them.
     */
    ChallengeDescPopUpView createChallengeDescPopUpView(Activity activity, ViewStub viewStub, TaskDetailLiteStruct task, String enterFrom,
            String challengeId, String challengeName, Challenge challenge, String groupId, List<? extends Aweme> awemes);

    void setNationalLiteDescPopUpView(Activity activity, TaskDetailLiteStruct task, String enterFrom, String challengeId, String challengeName);

    String queryHashTagNameById(String id);

    /**
     * The int type selects which kind of task entry view is wanted from the stub; the same pattern
     * holds for getCommerceChallengeGuideView.
     */
    NationTaskEnterView getNationTaskEnterView(ViewStub viewStub, int type);

    void launchChallengeTaskDuetActivity(Context context);

    /**
     * Returns a boolean so a scanner can tell whether this service took the scanned URL.
     */
    boolean handleScannedCommerceChallengeUrl(String url, String enterFrom, String extra);

    CommerceChallengeGuideView getCommerceChallengeGuideView(ViewStub viewStub, int type);

    /**
     * These return ints, so callers receive identifiers instead of views or objects.
     */
    int getCommerceBanner();

    int getCommerce3dBannerId();

    int getCommerceChallengeLinkContainer();

    void setDuetAwemes(Boolean allowUpload, List<? extends Aweme> awemes, String shootWay, String enterFrom, String challengeId,
            String challengeName, String stickerId, Challenge challenge, NationalTask task);

    /**
     * Same as the overload above, plus a JSONObject of extra data.
     */
    void setDuetAwemes(Boolean allowUpload, List<? extends Aweme> awemes, String shootWay, String enterFrom, String challengeId,
            String challengeName, String stickerId, Challenge challenge, NationalTask task, JSONObject extra);

    boolean isCommerce(Challenge challenge);

    boolean isCommerce(String challengeId);

    void markCommerce(Challenge challenge);

    void markCommerce(TextExtraStruct textExtra);

    void markCommerce(String challengeId);

    /**
     * Takes the opened Uri together with the challenge id it refers to.
     */
    void markCommerceByUrl(Uri uri, String challengeId);

    void mobReceivedAdData(Aweme aweme);

    /**
     * Receives the module's configuration as one CommerceChallengeConfig.
     */
    void init(CommerceChallengeConfig config);

    void noticeECLiveCardsFragmentFirstSelected(Fragment fragment);
}
