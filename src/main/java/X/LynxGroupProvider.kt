package X

/** Names the Lynx group a turbo container's views share (null: no group). */
interface LynxGroupProvider {
    fun getGroupName(container: Any): String?
}
