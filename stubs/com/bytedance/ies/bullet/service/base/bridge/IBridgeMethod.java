package com.bytedance.ies.bullet.service.base.bridge;

/**
 * Stand-in for the hybrid container SDK's (bullet) bridge method: a method that a business hands to a
 * container page for its bridge. No JS engine runs here, so a container keeps the methods it is given.
 */
public interface IBridgeMethod {
}
