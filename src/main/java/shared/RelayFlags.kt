package shared

/**
 * The relay flag that EUPFNetworkHandler adds to matching requests. Only a positive flag is sent;
 * no first-commit code hands this program one, so the flag is 0 and nothing is added.
 */
object RelayFlags {
    @JvmStatic
    fun relayFlag(): Int = 0
}
