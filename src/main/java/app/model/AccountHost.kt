package app.model

import android.content.Context
import java.util.function.Supplier

/** The signed-in account's details as the host app holds them, for the account pages. */
class AccountHost private constructor(val context: Context?) {

    /**
     * The signed-in account's phone number, masked for display; null while no account with a bound
     * phone is signed in. The sign-in stand-in signs nobody in and keeps no number, so it is null.
     */
    val maskedPhone: Supplier<String?> = Supplier {
        // Nothing in the app keeps the number: the sign-in stand-in signs nobody in.
        null
    }

    companion object {
        @JvmStatic
        fun from(context: Context?): AccountHost = AccountHost(context)
    }
}
