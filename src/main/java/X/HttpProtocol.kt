package X

/** The HTTP protocol a network request asks for or a response came over. */
enum class HttpProtocol { UNKNOWN, HTTP_1_0, HTTP_1_1, HTTP_2, QUIC }
