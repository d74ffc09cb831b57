package app.model

/** The pages whose toasts DuxToastHookServiceImpl may move up. */
enum class PageType {
    MainActivity,
    DetailActivity,
}
