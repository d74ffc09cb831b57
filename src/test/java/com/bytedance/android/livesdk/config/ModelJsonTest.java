/*
 * Checks that modelx models go through a plain Gson instance. Reading picks values by their JSON
 * keys, ignores unknown keys and leaves absent fields at the model's defaults. Writing emits only
 * the fields that were set, under snake-case keys. ServerInviteParams is written from a
 * ServerInviteParamsSerialImpl with ServerInviteParams given as the type, and it is read back by
 * asking Gson for ServerInviteParams itself.
 */
package com.bytedance.android.livesdk.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.android.live.revenuelink.connect.params.ServerInviteParams;
import com.bytedance.android.live.revenuelink.connect.params.ServerInviteParamsSerialImpl;
import com.bytedance.android.livesdk.config.link.SwitchCameraFrequencyConfig;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

/** The modelx models go through Gson by the keys and defaults that their Companion declares. */
public class ModelJsonTest {
    private final Gson gson = new Gson();

    @Test
    public void readsAConfigByItsKeysAndKeepsTheDefaultsOfAbsentOnes() {
        // The unknown key "other" is skipped, and the absent change-use-time flag keeps its
        // default of false.
        LiveGiftCleanOptConfig config = gson.fromJson("{\"enable\":true,\"other\":[1]}", LiveGiftCleanOptConfig.class);
        assertTrue(config.getEnable());
        assertFalse(config.getEnableChangeUseTime());

        SwitchCameraFrequencyConfig frequency = gson.fromJson("{\"gap_time\":7}", SwitchCameraFrequencyConfig.class);
        assertEquals(7, frequency.getGapTime());
        // The JSON carries no cd time, so 15 is the model's own default, while gap_time 7
        // overrides its default.
        assertEquals(15, frequency.getCdTime());
    }

    @Test
    public void writesTheParamsThatWereSetAndReadsThemBack() {
        ServerInviteParams params = new ServerInviteParamsSerialImpl();
        params.setToRoomId(42L);
        params.setTheme("pk");
        // Passing ServerInviteParams as the type makes Gson serialize by that declared type rather
        // than by the runtime class of the instance.
        JsonObject json = gson.toJsonTree(params, ServerInviteParams.class).getAsJsonObject();
        assertEquals(42L, json.get("to_room_id").getAsLong());
        assertEquals("pk", json.get("theme").getAsString());
        // room_id was never set, so it is left out rather than written with a default value.
        assertFalse(json.has("room_id"));

        // Reading by the declared type yields a usable object again, with both set values
        // restored.
        ServerInviteParams back = gson.fromJson(json, ServerInviteParams.class);
        assertEquals(42L, back.getToRoomId());
        assertEquals("pk", back.getTheme());
    }
}
