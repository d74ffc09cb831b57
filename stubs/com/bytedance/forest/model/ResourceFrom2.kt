/* Stand-in for the Forest resource loader SDK (outside code): where an answer came from. */
package com.bytedance.forest.model

enum class ResourceFrom2 { GECKO, BUILTIN, CDN, CDN_CACHE, MEMORY }
