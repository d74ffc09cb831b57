package shared

/** The data of the collect page's personal entry card: its title and subtitle. */
class PersonalEnterData {
    var title: String? = null

    var subtitle: String? = null
}
