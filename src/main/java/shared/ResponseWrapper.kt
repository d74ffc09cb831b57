package shared

/** The response to a request, as the network SDK's request handlers see it. */
class ResponseWrapper
