/*
 * Stand-in for the hybrid container SDK's (bullet) service type (outside code): a service that a
 * bullet container looks up in its ServiceCenter.
 */
package com.bytedance.ies.bullet.service.base.api;

public interface IBulletService {
}
