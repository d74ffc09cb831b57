package X

/** A collect page waiting for its activity's permission request to finish. */
interface PermissionQueueListener {
    fun onPermissionQueueFinished()
}
