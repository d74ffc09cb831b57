package com.bytedance.kmp.network;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import kotlinx.serialization.json.Json;

/** A network header as the kmp network layer reads and writes it in JSON. */
public class HeaderTest {
    @Test
    public void missingValueDecodesEmpty() {
        Header header = Json.Default.decodeFromString(Header.Companion.serializer(), "{\"name\":\"x-tt-logid\"}");
        assertEquals("x-tt-logid", header.getName());
        assertEquals("", header.getValue());
        assertEquals("{\"name\":\"x-tt-logid\"}", Json.Default.encodeToString(Header.Companion.serializer(), header));
    }
}
