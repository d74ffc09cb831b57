package com.ss.android.ugc.campaign.api.coin;

/**
 * The campaign's global coin manager, as the pendant's trigger service uses it: it makes sure the
 * coin state is set up before trigger events are handed out.
 */
public interface ICoinGlobalManager {
    void checkInit();
}
