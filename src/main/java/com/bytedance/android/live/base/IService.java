package com.bytedance.android.live.base;

/**
 * The common type of the live module's services: every service interface that the live code looks up
 * (host APIs, feed, wallet, emoji, dialog services ...) extends it.
 */
public interface IService {
}
