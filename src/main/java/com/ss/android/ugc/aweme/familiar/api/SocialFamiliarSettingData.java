package com.ss.android.ugc.aweme.familiar.api;

/** The user's familiar (friends) settings as the server sends them and the app stores them (JSON). */
public class SocialFamiliarSettingData {
}
