package shared

/**
 * The build-time hooks (lancets) that may be woven into a web view's client: the web view's own URL
 * hook, the multi-platform hook and the sec-link hook.
 */
enum class LancetType {
    WebViewLancet,
    MultiPlatformLancet,
    SecLinkLancet,
}
