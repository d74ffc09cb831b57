package com.ss.android.ugc.aweme.im.service.service;

/** The messaging module's experiment switches that other modules read. */
public interface IExternalExperimentService {
    /** The chat background takes the night colour in dark mode. */
    boolean isModifybackGroundColor();

    int getNightBackGroundColor();

    /** The share panel offers a contact search box. */
    boolean enableIMSharePanelAddSearchExp();

    /** The share panel marks contacts that share often. */
    boolean enableShowHotShareLabel();

    /** The uid of the user who shared the aweme with this user, for that entrance (null when none). */
    Long getUidFromShare(com.ss.android.ugc.aweme.feed.model.Aweme aweme, String enterFrom);
}
