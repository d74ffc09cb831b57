package com.bytedance.ies.bullet.service.base

/** Where a loaded resource came from: an offline (Gecko) package, the app's built-in copy, the CDN, or memory. */
enum class ResourceFrom {
    GECKO,
    BUILTIN,
    CDN,
    MEMORY
}
