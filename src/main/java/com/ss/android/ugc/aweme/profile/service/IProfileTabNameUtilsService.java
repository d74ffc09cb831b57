/*
 * Declares a public service interface with no members, so implementing it requires no methods.
 */
package com.ss.android.ugc.aweme.profile.service;

public interface IProfileTabNameUtilsService {
}
