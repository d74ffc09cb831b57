package X

/** The kinds of moment DanmakuTelemetry marks. */
enum class DanmakuMarkType { INIT }
