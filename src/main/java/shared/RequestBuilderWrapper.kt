package shared

/** A request on its way out, as the network SDK's request handlers see it. */
class RequestBuilderWrapper
