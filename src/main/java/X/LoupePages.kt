package X

/** The pages (by key) whose resume shows the loupe again when it was left invisible; none are listed by default. */
object LoupePages {
    @JvmField
    val pages: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
}
