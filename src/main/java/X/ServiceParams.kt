package X

/** The token a cube card's bullet services are found by: the card's service registry and the business id. */
class ServiceParams(@JvmField val registry: ServiceRegistry, bid: String) : ServiceToken(bid)
