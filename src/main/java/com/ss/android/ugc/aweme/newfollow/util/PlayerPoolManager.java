/*
 * Keeps a bounded pool of player instances and tells weakly held listeners when one is evicted.
 * acquirePlayer appends a fresh player. Once the pool has reached MAX_PLAYERS, it first stops,
 * releases and drops the last entry, which is the most recently added one. releasePlayer stops and
 * releases a player given by the caller and takes it out of the list. Each listener is registered
 * once and compared by equals against the referents of the weak references.
 */
package com.ss.android.ugc.aweme.newfollow.util;

import X.ViewUtils2;

import com.ss.android.ugc.aweme.video.IPlayerManager;
import com.ss.android.ugc.aweme.video.PlayerManager;
import com.ss.android.ugc.aweme.video.PlayerManagerImplA;
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class PlayerPoolManager {
    public final List<IPlayerManager> players = new LinkedList<>();
    public final ArrayList<WeakReference<PlayerReleaseListener>> listeners = new ArrayList<>();
    /**
     * Read once when the class loads, so later changes to the setting don't resize an existing
     * pool.
     */
    public static final int MAX_PLAYERS = PlayerSettingCenter.getPlayerPoolSize();

    public interface PlayerReleaseListener {
        void onPlayerRelease(IPlayerManager iPlayerManager);
    }

    public final PlayerManagerImplA acquirePlayer() {
        // When the pool is full, the last player is released and listeners are notified before a new one is created.
        if (this.players.size() >= MAX_PLAYERS) {
            IPlayerManager iPlayerManager = this.players.get(this.players.size() - 1);
            iPlayerManager.stopPlayback();
            iPlayerManager.release();
            if (!this.listeners.isEmpty()) {
                int i = 0;
                while (i < this.listeners.size()) {
                    // A listener that has been garbage collected yields null and is skipped, but
                    // its empty reference stays in the list.
                    PlayerReleaseListener playerReleaseListener = (PlayerReleaseListener) ((Reference) ViewUtils2.listGet(i, this.listeners)).get();
                    if (playerReleaseListener != null) {
                        playerReleaseListener.onPlayerRelease(iPlayerManager);
                    }
                    i++;
                }
            }
            List<IPlayerManager> list = this.players;
            // Listeners receive the player after it is already released but while it is still in
            // the pool.
            list.remove(list.size() - 1);
        }
        PlayerManagerImplA player = PlayerManager.Companion.createPlayer(true, false);
        this.players.add(player);
        return player;
    }

    public final void releasePlayer(IPlayerManager iPlayerManager) {
        if (iPlayerManager != null) {
            iPlayerManager.stopPlayback();
            try {
                iPlayerManager.release();
                // The player leaves the pool only if release returns normally; an exception is
                // ignored and leaves the player listed.
                this.players.remove(iPlayerManager);
            } catch (Exception unused) {
            }
        }
    }

    public final void addReleaseListener(PlayerReleaseListener playerReleaseListener) {
        if (playerReleaseListener != null) {
            boolean z = false;
            int i = 0;
            while (true) {
                if (i >= this.listeners.size()) {
                    break;
                } else if (playerReleaseListener.equals(((Reference) ViewUtils2.listGet(i, this.listeners)).get())) {
                    z = true;
                    break;
                } else {
                    i++;
                }
            }
            if (!z) {
                // Storing a weak reference means registration does not keep the listener alive.
                ViewUtils2.listAdd(new WeakReference<>(playerReleaseListener), this.listeners);
            }
        }
    }

    public final void removeReleaseListener(PlayerReleaseListener playerReleaseListener) {
        if (playerReleaseListener != null) {
            int i = -1;
            int i2 = 0;
            while (true) {
                if (i2 >= this.listeners.size()) {
                    break;
                } else if (playerReleaseListener.equals(((Reference) ViewUtils2.listGet(i2, this.listeners)).get())) {
                    i = i2;
                    break;
                } else {
                    i2++;
                }
            }
            if (i != -1) {
                // Only the first match is removed, which is enough because addReleaseListener
                // never stores a second entry for a live listener.
                this.listeners.remove(i);
            }
        }
    }
}
