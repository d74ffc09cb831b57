/*
 * Trip handler contract whose DefaultImpls.bizTag gives implementations the fixed tag "trip" to
 * delegate to.
 */
package com.bytedance.caijing.sdk.infra.base.api.trip.bytesync;

public interface ITripByteSync extends ITripByteSyncHandler {
    final static class DefaultImpls {
        public static String bizTag(ITripByteSync byteSync) {
            return "trip";
        }
    }
}
