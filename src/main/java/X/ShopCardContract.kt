package X

/** What a nearby shop card's long-press panel asks of the card: close (dismiss) and send its events. */
interface ShopCardContract {
    fun dismiss()

    fun sendShopCardEvent(eventName: String)
}
