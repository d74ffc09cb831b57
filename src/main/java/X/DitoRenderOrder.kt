package X

/**
 * The order a Dito page renders its containers in: the body first, the body last, or the footer
 * and body first.
 */
enum class DitoRenderOrder {
    BODYFIRST, BODYLAST, FOOTERBODYFIRST
}
