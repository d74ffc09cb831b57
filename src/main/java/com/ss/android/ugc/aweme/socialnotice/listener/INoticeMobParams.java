package com.ss.android.ugc.aweme.socialnotice.listener;

import java.util.Map;

/** The event params a notice page adds to its row events. */
public interface INoticeMobParams {
    String getEnterFrom();

    String getPreviousPage();

    Map<String, String> toMap();
}
