/*
 * Supplies a new default-configured Gson instance on every call.
 */
package app.model

import com.google.gson.Gson

class GsonProvider : () -> Gson {
    override fun invoke(): Gson {
        return Gson()
    }
}
