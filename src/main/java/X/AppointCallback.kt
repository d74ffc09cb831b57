package X

/** Told once whether an appointment request (booking or cancelling) went through. */
abstract class AppointCallback {
    abstract fun onSuccess(success: Boolean)
}
