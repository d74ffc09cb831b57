/*
 * Checks that InviteParams.toServerParams maps a full invite onto ServerInviteParams, widening int
 * fields to long and copying the stream info, while the channel id comes from the method's
 * argument. The room is a dynamic proxy that answers every call with null, so the conversion must
 * succeed without any real room data.
 */
package com.bytedance.android.live.revenuelink.connect.params;

import static org.junit.Assert.assertEquals;

import com.bytedance.android.livesdkapi.depend.model.live.IRoom;

import java.lang.reflect.Proxy;

import org.junit.Test;

/** An invite turned into the server request model. */
public class InviteParamsTest {

    @Test
    public void toServerParamsConvertsIdsWidthsAndStreamInfo() {
        IRoom room = (IRoom) Proxy.newProxyInstance(IRoom.class.getClassLoader(), new Class<?>[]{IRoom.class},
                (proxy, method, args) -> null);
        // Positional arguments: 3 comes back as the scene, 60 as the duration, "round" as the
        // round info, and StreamInfoParams(800, 5, null) as bitrate 800 and song id 5.
        InviteParams params = new InviteParams(3, 11L, 22L, 1, 4, "abc", "sec", room, 7, null, 60, "round",
                4294967297L, 2, 500L, "client", new StreamInfoParams(800, 5, null));
        ServerInviteParams server = params.toServerParams(99L);
        assertEquals(0L, server.getToUserId());
        assertEquals("", server.getTheme());
        assertEquals(60L, server.getDuration());
        assertEquals(3L, server.getScene());
        assertEquals("round", server.getRoundInfo());
        assertEquals(1, server.getColorIndex());
        assertEquals(1L, server.getMode());
        // The bitrate and song id are read from the nested StreamInfoParams and widened from int
        // to long.
        assertEquals(800L, server.getBitrateKbps());
        assertEquals(5L, server.getSongId());
        assertEquals(0L, server.getOrientation());
        // 99 is the argument given to toServerParams, not any constructor value.
        assertEquals(99L, server.getChannelId());
    }
}
