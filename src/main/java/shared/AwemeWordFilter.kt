package shared

/** The danmaku input's params builder, under the name some presenters import it by. */
typealias AwemeWordFilter = X.AwemeWordFilter
