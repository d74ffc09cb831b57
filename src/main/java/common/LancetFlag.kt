package common

/**
 * The build-time hooks (lancets) that may be woven into a web view's client: the web view's own URL
 * hook, the multi-platform hook that runs the sec-link check itself, and the sec-link hook.
 */
enum class LancetFlag {
    WebViewLancet,
    MultiPlatformLancet,
    SecLinkLancet,
}
