package com.bytedance.ies.bullet.service.base

/** Where a loaded resource's file lies: in the app's assets, or on disk. */
enum class ResourceType {
    ASSET,
    DISK
}
