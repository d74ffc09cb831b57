/*
 * Stand-in for the hybrid container SDK's (Bullet) UI lifecycle listener: told when a container's
 * view is created, loaded or fails. Base answers nothing to any of them.
 */
package com.bytedance.ies.bullet.service.base.api;

public interface IBulletUILifecycleListener {
    /** A listener that does nothing on any stage. */
    class Base implements IBulletUILifecycleListener {
    }
}
