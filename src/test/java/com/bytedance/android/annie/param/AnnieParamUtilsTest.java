/*
 * Checks two groups of JSON param helpers. The first writes a JSONObject as a string through a
 * filter object whose true leaves choose the keys to keep. The second reads org.json and Gson
 * trees into plain Java maps and lists.
 */
package com.bytedance.android.annie.param;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Annie's params: JSON trees read as maps, and written through a key filter. */
public class AnnieParamUtilsTest {
    @Test
    public void filtersKeysAndWritesBigLongsAsStrings() throws Exception {
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so this is the long case, and it
        // comes back quoted as "3000000000". The filter has no "d" and no nested "c", so both are
        // dropped.
        JSONObject obj = new JSONObject("{\"a\":{\"b\":1,\"c\":2},\"d\":3}").put("big", 3000000000L);
        JSONObject filter = new JSONObject("{\"a\":{\"b\":true},\"big\":true}");
        assertEquals("{\"a\":{\"b\":1},\"big\":\"3000000000\"}", UtilsKtKt.toJsSafeString(obj, filter));
    }

    @Test
    public void readsTreesAsMaps() throws Exception {
        Map<String, Object> map = UtilsKtKt.toImmutableDelegatedMap(new JSONObject("{\"n\":null,\"o\":{\"x\":[1]}}"));
        // A JSON null reads back from the map as a plain null.
        assertNull(map.get("n"));
        assertEquals(List.of(1), ((Map<?, ?>) map.get("o")).get("x"));
        JsonObject gson = JsonParser.parseString("{\"s\":\"v\",\"l\":[true]}").getAsJsonObject();
        assertEquals(Map.of("s", "v", "l", List.of(true)), UtilsKtKt.toMap(gson));
    }
}
