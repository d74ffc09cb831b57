package com.ss.android.ugc.aweme.familiar.service;

/** Logs the social features' events. */
public interface ISocialLogService {
}
