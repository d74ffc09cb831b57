package X

/** Sends a Dito page's performance statistics (an event name and its tags as JSON); a service looked up through [DitoServiceHub]. */
interface StatisticsReporter {
    fun report(event: String, tags: String)
}
