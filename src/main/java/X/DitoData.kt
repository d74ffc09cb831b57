package X

/** The body of a Dito page answer: the Dito page API's answer (status, message and page). */
typealias DitoData = DitoDataResponse
