/*
 * Stand-in for the hybrid container SDK's (bullet) bridge event type (outside code): an event a
 * container sends into its page, by name and with its params.
 */
package com.bytedance.ies.bullet.core.kit.bridge;

public interface IEvent {
    String getName();

    Object getParams();
}
