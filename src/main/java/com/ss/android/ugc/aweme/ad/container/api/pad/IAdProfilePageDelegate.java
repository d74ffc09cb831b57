/*
 * Contract for building profile-page inputs from an Aweme and strings: fragment arguments as a
 * Bundle, a profile string, and an AdProfileInfo looked up by string.
 */
package com.ss.android.ugc.aweme.ad.container.api.pad;

import X.AdProfileInfo;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ss.android.ugc.aweme.feed.model.Aweme;

public interface IAdProfilePageDelegate {
    public Bundle buildProfileArguments(FragmentActivity fragmentActivity, Aweme aweme, String str);

    public AdProfileInfo getProfileInfo(String str);

    public String buildProfileString(Aweme aweme, String str, String str2);
}
