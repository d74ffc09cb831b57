/*
 * Empty marker interface that declares no methods for implementers.
 */
package com.ss.android.ugc.aweme.goldbooster_api;

public interface IPendantReportService {
}
