/*
 * The kind of the sign-out dialog's button: TIP only closes the dialog, LOGIN leads to signing in.
 */
package app.model

enum class BtnType {
    TIP,
    LOGIN,
}
