/*
 * Stand-in for the hybrid container SDK's (bullet) service token (outside code): the business id a
 * container's services are looked up under, and the lookup.
 */
package com.bytedance.ies.bullet.service.base.api;

public interface IServiceToken {
    String getBid();

    /** The service of this type under the token's business id, or null when none is registered. */
    <T> T LLJLL(Class<T> clazz);
}
