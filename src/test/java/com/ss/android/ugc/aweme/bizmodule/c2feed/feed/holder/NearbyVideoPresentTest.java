/*
 * Tests the nearby video presenter against hand-made player and client objects, as a plain JUnit
 * test with no Robolectric runner. The first test calls onPrepared once with no client, then again
 * with a client whose player counts mute calls, and expects exactly one mute. The second test
 * checks that onBind adds a play listener to the client's player and puts the presenter in the
 * client's listener holder. It also checks that onUnBind clears the client reference.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.holder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ss.android.ugc.aweme.o.oplayer.client.DIVideoClient;
import com.ss.android.ugc.aweme.o.oplayer.client.player.DIPlayListener;
import com.ss.android.ugc.aweme.o.oplayer.client.player.provider.DIOperateSimPlayerProvider;

import common.PlayerListenerHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The nearby feed's video presenter (made by no first-commit screen): once its client's player has
 * prepared, it mutes that player, so the video starts without sound; with no client nothing happens.
 */
public class NearbyVideoPresentTest {
    @Test
    public void mutesThePreparedPlayer() {
        // A one-element array lets the anonymous player count its mute calls.
        int[] mutes = new int[1];
        DIOperateSimPlayerProvider player = new DIOperateSimPlayerProvider() {
            @Override public void mute() { mutes[0]++; }
            @Override public void addPlayListener(DIPlayListener listener) { }
            @Override public void removePlayListener(DIPlayListener listener) { }
        };
        NearbyVideoPresent present = new NearbyVideoPresent();
        // This call happens before videoClient is set. It must not throw and must not mute, so the
        // final count of 1 comes only from the second call.
        present.onPrepared();
        present.videoClient = new DIVideoClient() {
            @Override public DIOperateSimPlayerProvider getPlayer() { return player; }
            @Override public PlayerListenerHolder getListenerHolder() { return null; }
        };
        present.onPrepared();
        assertEquals(1, mutes[0]);
    }

    @Test
    public void bindListensToItsClientsPlayerAndUnbindDropsTheClient() {
        List<DIPlayListener> added = new ArrayList<>();
        DIOperateSimPlayerProvider player = new DIOperateSimPlayerProvider() {
            @Override public void mute() { }
            @Override public void addPlayListener(DIPlayListener listener) { added.add(listener); }
            @Override public void removePlayListener(DIPlayListener listener) { }
        };
        PlayerListenerHolder holder = new PlayerListenerHolder();
        NearbyVideoPresent present = new NearbyVideoPresent();
        present.videoClient = new DIVideoClient() {
            @Override public DIOperateSimPlayerProvider getPlayer() { return player; }
            @Override public PlayerListenerHolder getListenerHolder() { return holder; }
        };
        // onBind is given null, so these checks depend only on the client already set on the
        // field.
        present.onBind(null);
        assertEquals(1, added.size());
        // The presenter itself is the object registered in the client's listener holder.
        assertTrue(holder.getListeners().contains(present));
        present.onUnBind();
        // After unbind the client field is null, so a later onPrepared would mute nothing, as the
        // first test shows.
        assertNull(present.videoClient);
    }
}
