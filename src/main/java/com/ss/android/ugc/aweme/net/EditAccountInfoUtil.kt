/*
 * Runs the nickname and avatar update on the IO dispatcher, so suspending callers get its Result
 * off their thread.
 */
package com.ss.android.ugc.aweme.net

import shared.AppDispatchers
import com.ss.android.ugc.aweme.profile.UserResponse
import kotlinx.coroutines.withContext

object EditAccountInfoUtil {

	/**
	 * 修改昵称、头像
	 */
	suspend fun updateNicknameAndAvatar(nickName: String, avatarUri: String): Result<UserResponse> {
		return withContext(AppDispatchers.ioDispatcher()) {
			updateNicknameAndAvatarBlock(avatarUri, nickName)
		}
	}
}
