/*
 * Implements the commerce challenge service so that most queries give a neutral answer: the
 * boolean methods return false, the three integer getters return 0, and lookups for views or names
 * return null. Only createCommerceHeaderDelegate and getChallengeECLiveFragment build objects,
 * each a fresh instance per call. Many methods pass some of their arguments to CheckNpeV2 and do
 * nothing else; the mark, setDuetAwemes and notice methods skip even that. There are no fields, so
 * nothing carries between calls and no call order is required.
 */
package com.bytedance.downgrade.service.reward.commerce_challenge_impl;

import common.CommerceChallengeConfig;
import common.CommerceHeaderDelegateImpl;
import common.CommerceHeaderDelegate;
import common.ChallengeDescPopUpView;
import common.CommerceChallengeGuideView;
import common.NationTaskEnterView;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewStub;

import androidx.fragment.app.Fragment;

import com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService;
import com.ss.android.ugc.aweme.discover.model.Challenge;
import com.ss.android.ugc.aweme.discover.model.NationalTask;
import com.ss.android.ugc.aweme.discover.model.TaskDetailLiteStruct;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.model.TextExtraStruct;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

import org.json.JSONObject;

public final class DefaultCommerceChallengeServiceImpl implements ICommerceChallengeService {
    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final CommerceHeaderDelegate createCommerceHeaderDelegate() {
        // A new delegate on each call; the service keeps no reference to it.
        return new CommerceHeaderDelegateImpl();
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final Fragment getChallengeECLiveFragment(Challenge challenge) {
        // The challenge goes to CheckNpeV2 but does not reach the fragment, which is a plain
        // Fragment with no arguments set; each call returns a different instance.
        CheckNpeV2.throwNpe1(challenge, 0);
        return new Fragment();
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void initChallengeDescPopUpView(Activity activity, Challenge challenge, String enterFrom, List<? extends Aweme> awemes) {
        // Only activity reaches CheckNpeV2; challenge, enterFrom and awemes are ignored, so
        // nothing is prepared for showChallengeDescPopUpView, which does not depend on this call
        // having run.
        CheckNpeV2.throwNpe1(activity, 0);
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void showChallengeDescPopUpView(Activity activity) {
        CheckNpeV2.throwNpe1(activity, 0);
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final ChallengeDescPopUpView createChallengeDescPopUpView(Activity activity, ViewStub viewStub, TaskDetailLiteStruct task, String enterFrom, String challengeId, String challengeName, Challenge challenge, String groupId, List<? extends Aweme> awemes) {
        // Six of the nine arguments go to CheckNpeV2; challenge, groupId and awemes do not. The result
        // is always null.
        CheckNpeV2.throwNpe6(activity, viewStub, task, enterFrom, challengeId, challengeName, 0, 0, 0, 0, 0, 0);
        return null;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void setNationalLiteDescPopUpView(Activity activity, TaskDetailLiteStruct task, String enterFrom, String challengeId, String challengeName) {
        // All five arguments reach CheckNpeV2 together with five zeros; nothing is set on any
        // view.
        CheckNpeV2.throwNpe5(activity, task, enterFrom, challengeId, challengeName, 0, 0, 0, 0, 0);
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final String queryHashTagNameById(String id) {
        CheckNpeV2.throwNpe1(id, 0);
        // Every id, known or not, yields null, so callers must handle a missing name.
        return null;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final NationTaskEnterView getNationTaskEnterView(ViewStub viewStub, int type) {
        // The type value is never read: for any type the result is null, and the stub is not
        // inflated.
        CheckNpeV2.throwNpe1(viewStub, 0);
        return null;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void launchChallengeTaskDuetActivity(Context context) {
        // Only hands the context to CheckNpeV2; no Activity is started.
        CheckNpeV2.throwNpe1(context, 0);
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final boolean handleScannedCommerceChallengeUrl(String url, String enterFrom, String extra) {
        CheckNpeV2.throwNpe3(url, enterFrom, extra, 0, 0, 0);
        // After all three strings go to CheckNpeV2, the result is false for every url, enterFrom
        // and extra.
        return false;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final CommerceChallengeGuideView getCommerceChallengeGuideView(ViewStub viewStub, int type) {
        CheckNpeV2.throwNpe1(viewStub, 0);
        // As in getNationTaskEnterView, type is unread and the result is null for any stub.
        return null;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final int getCommerceBanner() {
        return 0;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final int getCommerce3dBannerId() {
        return 0;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final int getCommerceChallengeLinkContainer() {
        return 0;
    }

    /**
     * Discards all nine arguments without passing any to CheckNpeV2, so nulls are accepted; the
     * ten-argument overload below does the same with its extra JSONObject.
     */
    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void setDuetAwemes(Boolean allowUpload, List<? extends Aweme> awemes, String shootWay, String enterFrom, String challengeId, String challengeName, String stickerId, Challenge challenge, NationalTask task) {
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void setDuetAwemes(Boolean allowUpload, List<? extends Aweme> awemes, String shootWay, String enterFrom, String challengeId, String challengeName, String stickerId, Challenge challenge, NationalTask task, JSONObject extra) {
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final boolean isCommerce(Challenge challenge) {
        // False for any challenge, so marking it first through markCommerce has no effect on this
        // result.
        return false;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final boolean isCommerce(String challengeId) {
        // Also false for any id, including one given to markCommerce(String) earlier.
        return false;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void markCommerce(Challenge challenge) {
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void markCommerce(TextExtraStruct textExtra) {
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void markCommerce(String challengeId) {
    }

    /**
     * Like the three markCommerce overloads, records nothing about the uri or challengeId.
     */
    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void markCommerceByUrl(Uri uri, String challengeId) {
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void mobReceivedAdData(Aweme aweme) {
        // Only passes the aweme to CheckNpeV2; nothing else is done with it.
        CheckNpeV2.throwNpe1(aweme, 0);
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void init(CommerceChallengeConfig config) {
        // The config goes to CheckNpeV2 and is not kept, so init need not run before other methods
        // and changes none of their results.
        CheckNpeV2.throwNpe1(config, 0);
    }

    /**
     * The fragment is never read, so nothing in this method dereferences it.
     */
    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void noticeECLiveCardsFragmentFirstSelected(Fragment fragment) {
    }
}
