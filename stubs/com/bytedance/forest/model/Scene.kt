/* Stand-in for the Forest resource loader SDK (outside code): what a request loads. */
package com.bytedance.forest.model

enum class Scene {
    LYNX_MAIN_DOCUMENT, LYNX_DEPRECATED, LYNX_ASYNC_COMPONENT, LYNX_CHILD_RESOURCE, LYNX_STATIC_IMAGE,
    LYNX_FONT, LYNX_MEDIA, LYNX_JSON, LYNX_LOTTIE, LYNX_SVG, LYNX_SVGA, LYNX_IMAGE, LYNX_EXTERNAL_JS,
    WEB_MAIN_DOCUMENT, WEB_CHILD_RESOURCE, OTHER
}
