/*
 * Supplies an IPlayable3dVideoService implementation that declares no members of its own.
 */
package com.bytedance.downgrade.service.reward.playable_impl;

import com.ss.android.ugc.aweme.playable.ad3dvideo.service.IPlayable3dVideoService;

public final class DefaultPlayable3dVideoServiceImpl implements IPlayable3dVideoService {
}
