package X

/**
 * The answer to a Dito page action, handed to the action's callback: its code (0 done, 1 failed),
 * a message, and its type (0 done, 1 failed, 2 refused because another one is running).
 */
class ActionResult(val code: Int, val msg: String?) {

    private var type: Int = code

    fun getType(): Int = type

    fun setType(type: Int) {
        this.type = type
    }

    override fun toString(): String = "ActionResult(code=$code, type=$type, msg=$msg)"

    /** The answers of a horizon player action: done, failed, and not taken (no player handled it). */
    companion object {
        @JvmField
        val SUCCESS = ActionResult(0, null)
        @JvmField
        val FAILED = ActionResult(1, null)
        @JvmField
        val IGNORED = ActionResult(2, null)
    }
}
