package com.ss.android.ugc.aweme.draw.api;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import shared.DrawRewardAdParams;

/** Adds the reward-ad delegates of a draw ad page to the given list. */
public interface IDrawRewardAdDelegateProvider {
    void provide(FragmentActivity activity, List list, DrawRewardAdParams params);

    /** Attaches the reward-ad delegate to a draw ad page's items, reporting to the page's callback. */
    void attachDelegate(FragmentActivity activity, List items, common.DrawAdRewardCallback callback);
}
