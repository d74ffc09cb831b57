package metric

/** The quality record of one delivered signal: when the client made it (wall-clock ms). */
class QualityMetric {
    var createTime: Long = 0L
}
