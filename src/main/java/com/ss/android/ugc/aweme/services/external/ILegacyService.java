package com.ss.android.ugc.aweme.services.external;

/** The creation tools' older calls, reached through IExternalService.legacyService(). */
public interface ILegacyService {
    /** Whether the shoot being made was opened from a commerce challenge that has a national task. */
    boolean isFromCommerceChallengeWithNationalTask();
}
