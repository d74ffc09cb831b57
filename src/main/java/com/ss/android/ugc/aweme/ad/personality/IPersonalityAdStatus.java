package com.ss.android.ugc.aweme.ad.personality;

/**
 * The user's personalised-ads status, as a service; its implementations add what they know.
 */
public interface IPersonalityAdStatus {
}
