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

/**
 * Every query here returns false, 0 or null, and every setter drops its input, so callers must
 * tolerate null views and zero values.
 */
public final class DefaultCommerceChallengeServiceImpl implements ICommerceChallengeService {
    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final CommerceHeaderDelegate createCommerceHeaderDelegate() {
        return new CommerceHeaderDelegateImpl();
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final Fragment getChallengeECLiveFragment(Challenge challenge) {
        CheckNpeV2.throwNpe1(challenge, 0);
        // A new, empty Fragment comes back on each call; the challenge is only handed to
        // CheckNpeV2.
        return new Fragment();
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void initChallengeDescPopUpView(Activity activity, Challenge challenge, String str, List<? extends Aweme> list) {
        // Only activity is handed to CheckNpeV2; the challenge, string and list are ignored, and
        // no popup is built, so showChallengeDescPopUpView has nothing to show.
        CheckNpeV2.throwNpe1(activity, 0);
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void showChallengeDescPopUpView(Activity activity) {
        CheckNpeV2.throwNpe1(activity, 0);
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final ChallengeDescPopUpView createChallengeDescPopUpView(Activity activity, ViewStub viewStub, TaskDetailLiteStruct taskDetailLiteStruct, String str, String str2, String str3, Challenge challenge, String str4, List<? extends Aweme> list) {
        // Six of the nine arguments go to CheckNpeV2; challenge, str4 and list do not. The result
        // is always null.
        CheckNpeV2.throwNpe6(activity, viewStub, taskDetailLiteStruct, str, str2, str3, 0, 0, 0, 0, 0, 0);
        return null;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void setNationalLiteDescPopUpView(Activity activity, TaskDetailLiteStruct taskDetailLiteStruct, String str, String str2, String str3) {
        CheckNpeV2.throwNpe5(activity, taskDetailLiteStruct, str, str2, str3, 0, 0, 0, 0, 0);
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final String queryHashTagNameById(String str) {
        // Returns null for every id, so callers need a fallback for the name.
        CheckNpeV2.throwNpe1(str, 0);
        return null;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final NationTaskEnterView getNationTaskEnterView(ViewStub viewStub, int i) {
        // The int is ignored and the result is always null.
        CheckNpeV2.throwNpe1(viewStub, 0);
        return null;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void launchChallengeTaskDuetActivity(Context context) {
        CheckNpeV2.throwNpe1(context, 0);
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final boolean handleScannedCommerceChallengeUrl(String str, String str2, String str3) {
        // Returns false for any three strings.
        CheckNpeV2.throwNpe3(str, str2, str3, 0, 0, 0);
        return false;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final CommerceChallengeGuideView getCommerceChallengeGuideView(ViewStub viewStub, int i) {
        // Like getNationTaskEnterView: the int is ignored and the result is always null.
        CheckNpeV2.throwNpe1(viewStub, 0);
        return null;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final int getCommerceBanner() {
        // All three int getters return 0.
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

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void setDuetAwemes(Boolean bool, List<? extends Aweme> list, String str, String str2, String str3, String str4, String str5, Challenge challenge, NationalTask nationalTask) {
    }

    /**
     * Both setDuetAwemes overloads discard every argument, the JSONObject included, and pass none
     * of them to CheckNpeV2.
     */
    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void setDuetAwemes(Boolean bool, List<? extends Aweme> list, String str, String str2, String str3, String str4, String str5, Challenge challenge, NationalTask nationalTask, JSONObject jSONObject) {
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final boolean isCommerce(Challenge challenge) {
        // isCommerce stays false even after markCommerce, since no mark is ever recorded.
        return false;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final boolean isCommerce(String str) {
        return false;
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void markCommerce(Challenge challenge) {
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void markCommerce(TextExtraStruct textExtraStruct) {
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void markCommerce(String str) {
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void markCommerceByUrl(Uri uri, String str) {
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void mobReceivedAdData(Aweme aweme) {
        // The aweme goes to CheckNpeV2; no data is reported.
        CheckNpeV2.throwNpe1(aweme, 0);
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void init(CommerceChallengeConfig commerceChallengeConfig) {
        // init keeps nothing from the config, so later calls behave the same whether or not it
        // ran.
        CheckNpeV2.throwNpe1(commerceChallengeConfig, 0);
    }

    @Override // com.ss.android.ugc.aweme.commerce_challenge_api.service.ICommerceChallengeService
    public final void noticeECLiveCardsFragmentFirstSelected(Fragment fragment) {
    }
}
