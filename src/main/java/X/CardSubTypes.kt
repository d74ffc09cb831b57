package X

/**
 * The sub-types a nearby C2 card can carry, by the name the server sends.
 */
enum class CardSubTypes(val typeName: String) {
    DiamondLynxCard("diamond_lynx_card"),
}
