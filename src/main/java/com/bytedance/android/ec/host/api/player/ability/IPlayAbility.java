/*
 * Combines the video, audio, view, event and lifecycle player interfaces into one ability.
 * DefaultImpls gives static defaults that do nothing, except requestAudioFocus, which answers
 * FALSE.
 */
package com.bytedance.android.ec.host.api.player.ability;

import shared.PlayerDataCallback;

public interface IPlayAbility extends IVideoPlayer, IAudioPlayer, IPlayerView, IPlayerEvent, IPlayerLifecycle {

    public final class DefaultImpls {
        public static void abandonAudioFocus(IPlayAbility iPlayAbility) {
        }

        public static void bindVideoData(IPlayAbility iPlayAbility, Object obj, PlayerDataCallback playerDataCallback) {
        }

        public static void changeVolume(IPlayAbility iPlayAbility, float f, float f2) {
        }

        public static void destroy(IPlayAbility iPlayAbility) {
        }

        /**
         * The default returns Boolean.FALSE rather than null, so unboxing the result at call sites
         * cannot throw.
         */
        public static Boolean requestAudioFocus(IPlayAbility iPlayAbility) {
            return Boolean.FALSE;
        }
    }
}
