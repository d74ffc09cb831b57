package X

/** What a POI page hands its components under "ability_provider": a component makes it ready before it uses it. */
interface AbilityProvider {
    fun prepare()
}
