package shared

/** Whether the bind-mobile reminder is held back for now (no reminder asks while it is). */
object RemindBlockState {
    @JvmField
    @Volatile
    var blocked = false
}
