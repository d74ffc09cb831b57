/*
 * A final subclass of AccountPrivacyDialog whose protected constructor passes null for both parent
 * arguments.
 */
package com.ss.android.ugc.aweme.account.ui.dialog;

public final class AccountPrivacyDialogV2 extends AccountPrivacyDialog{
	protected AccountPrivacyDialogV2(){
		super(null,null);
		
	}
}
