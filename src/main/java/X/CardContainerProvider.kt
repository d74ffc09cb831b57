package X

/** Finds a group-buy page's card container. */
class CardContainerProvider {
    fun getCardContainer(host: GrouponHost): CardContainer? = host.getCardContainer()

    companion object {
        @JvmField
        val instance = CardContainerProvider()
    }
}
