package common

/**
 * Hands a native dynamic pop view its config (null: nothing to show) and how many seconds it stays
 * up (null: no limit).
 */
interface PopDataSource {
    fun dataSource(): PopConfig?

    fun timeDuration(): Int?
}
