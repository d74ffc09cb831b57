package Y

import X.RefreshTask

/**
 * A no-argument function chosen by kind. The first commit makes it for the danmaku service: kind 18
 * is its lazily made refresh task; kind 17 gives the full-screen landscape proxy module its
 * modules, and the landscape settings take one as their extra arguments. What kind 17 and the
 * other kinds make is shown nowhere, so they make nothing (null).
 */
class ArgProvider(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        18 -> RefreshTask()
        else -> null
    }
}
