package X

/** Makes the pendant trigger service's lock. */
class LockFactory : () -> Any {
    override fun invoke(): Any = Any()
}
