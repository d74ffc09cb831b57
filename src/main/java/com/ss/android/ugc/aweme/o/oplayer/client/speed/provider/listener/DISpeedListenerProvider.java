/*
 * Player provider whose one method supplies a DSpeedListenerProvider to callers.
 */
package com.ss.android.ugc.aweme.o.oplayer.client.speed.provider.listener;

import com.ss.android.ugc.aweme.o.oplayer.client.player.provider.DIPlayerProvider;

public interface DISpeedListenerProvider extends DIPlayerProvider {
    DSpeedListenerProvider getSpeedListener();
}
