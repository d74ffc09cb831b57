/*
 * Groups the avatar, nickname and introduction states; each may be null.
 */
package app.model

data class LifeHeaderInfoState(
    val avatarState: LifeHeaderAvatarState?,
    val nickNameState: LifeHeaderNickNameState?,
    val introductionState: LifeHeaderIntroductionState?,
)
