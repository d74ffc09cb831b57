package X

/** [LoadStatus3], the load status of a tempo loader delegate's card, under the name the Dito tempo card reads it by. */
typealias LoadStatus = LoadStatus3
