package common

/** The params a rate card's content-show event adds; no first-commit file shows any, so it adds none. */
class ContentShowEventParams : (LifeEventReporter) -> Unit {
    override fun invoke(reporter: LifeEventReporter) {
    }
}
