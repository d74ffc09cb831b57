/*
 * Stand-in for the bullet container SDK's log level (outside code, not served by a registry): the
 * levels that BulletLogger writes lines at.
 */
package com.bytedance.ies.bullet.service.base.api

enum class LogLevel {
    V, D, I, W, E
}
