/*
 * Declares a single call that returns a list of AccountDepeInfo entries built from a Bundle.
 */
package com.ss.android.ugc.aweme.account.service;

import shared.AccountDepeInfo;

import android.os.Bundle;

import java.util.List;

public interface AccountDepeService {
	List<AccountDepeInfo> fetchAccountList(Bundle bundle);
}
