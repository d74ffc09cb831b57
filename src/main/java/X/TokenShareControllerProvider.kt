package X

/** Makes a token-share dialog's controller on first use. */
class TokenShareControllerProvider(val view: TokenShareView) : () -> TokenShareController {
    override fun invoke(): TokenShareController = TokenShareController(view)
}
