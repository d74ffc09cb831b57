/*
 * Holds one decoded record as nineteen public final fields, each a nullable boxed value, set only
 * by the constructor below. A kotlinx.serialization decoder calls it with a presence mask and then
 * one argument per field in declaration order. Each field copies its argument when its bit is set
 * and otherwise becomes null. No field is required, so callers must expect any of them to be null.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RecordPayload {
    public static final RecordPayloadCompanion Companion = new RecordPayloadCompanion();
    /**
     * Declaration order fixes each field's bit: id is bit 0 (mask 1), name is bit 1 (mask 2), and
     * so on up to note at bit 18.
     */
    public final Long id;
    public final String name;
    public final String url;
    public final String desc;
    public final Boolean enabled;
    public final Boolean pinned;
    public final Boolean hidden;
    public final String tag;
    public final Long createdAt;
    public final String category;
    public final Long updatedAt;
    public final String owner;
    public final Long expiresAt;
    public final String region;
    public final String device;
    public final String platform;
    public final String version;
    public final Boolean synced;
    public final String note;

    // Deserialization constructor: each bit of i marks whether the matching field was present.
    public RecordPayload(int i, Long l, String str, String str2, String str3, Boolean bool, Boolean bool2, Boolean bool3, String str4, Long l2, String str5, Long l3, String str6, Long l4, String str7, String str8, String str9, String str10, Boolean bool4, String str11) {
        // The required-field mask here is 0, so this test can never be true and no field is
        // mandatory; a payload with i == 0 yields an object with every field null.
        if (((i & 0) | 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, RecordPayloadDescriptors.descriptor);
        }
        // When the bit is clear, the matching argument is ignored even if it is non-null, so a
        // present key with a null value and an absent key both end as null.
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = l;
        }
        if ((i & 2) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
        if ((i & 4) == 0) {
            this.url = null;
        } else {
            this.url = str2;
        }
        if ((i & 8) == 0) {
            this.desc = null;
        } else {
            this.desc = str3;
        }
        if ((i & 16) == 0) {
            this.enabled = null;
        } else {
            this.enabled = bool;
        }
        if ((i & 32) == 0) {
            this.pinned = null;
        } else {
            this.pinned = bool2;
        }
        if ((i & 64) == 0) {
            this.hidden = null;
        } else {
            this.hidden = bool3;
        }
        if ((i & 128) == 0) {
            this.tag = null;
        } else {
            this.tag = str4;
        }
        if ((i & 256) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = l2;
        }
        if ((i & 512) == 0) {
            this.category = null;
        } else {
            this.category = str5;
        }
        if ((i & 1024) == 0) {
            this.updatedAt = null;
        } else {
            this.updatedAt = l3;
        }
        if ((i & 2048) == 0) {
            this.owner = null;
        } else {
            this.owner = str6;
        }
        if ((i & 4096) == 0) {
            this.expiresAt = null;
        } else {
            this.expiresAt = l4;
        }
        if ((i & 8192) == 0) {
            this.region = null;
        } else {
            this.region = str7;
        }
        if ((i & 16384) == 0) {
            this.device = null;
        } else {
            this.device = str8;
        }
        // This is the same test with the operands swapped: 32768 is 2^15, the platform bit.
        if ((32768 & i) == 0) {
            this.platform = null;
        } else {
            this.platform = str9;
        }
        if ((65536 & i) == 0) {
            this.version = null;
        } else {
            this.version = str10;
        }
        if ((131072 & i) == 0) {
            this.synced = null;
        } else {
            this.synced = bool4;
        }
        // note is the last field, at 2^18 = 262144; with all nineteen bits set the mask is 2^19 −
        // 1 = 524287.
        if ((i & 262144) == 0) {
            this.note = null;
        } else {
            this.note = str11;
        }
    }
}
