/*
 * Storage contract plus a helper that fills default arguments from a bitmask.
 */
package com.bytedance.ttcjpaysdk.code.common.api;

public interface IStorageAbility extends IHostAbility {
    boolean store(Long ttl, Object any, String key, String scene, String platform, String userId);

    final class DefaultImpls {
        /**
         * Mask bit 4 sets ttl to null, bits 8 and 0x10 give scene and platform "" (otherwise
         * null), and bit 0x20 replaces userId with ""; e.g. mask 0x24 sends ttl null, scene null,
         * platform null, userId "".
         */
        public static boolean storeWithDefaults(IStorageAbility iStorageAbility, String key, Object any, Long ttl, String userId, int defaultMask) {
            ttl = (defaultMask & 4) != 0 ? null : ttl;
            return iStorageAbility.store(ttl, any, key, (defaultMask & 8) != 0 ? "" : null, (defaultMask & 0x10) != 0 ? "" : null, (defaultMask & 0x20) == 0 ? userId : "");
        }
    }
}
