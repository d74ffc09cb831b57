package X

/**
 * Base of the search loupe (magnifier) entry's business: attached to its ability context, it binds
 * its abilities, observes the loupe's status and starts observing the page; cleared with the page.
 */
abstract class LoupeEntryAbility {
    private var abilityContext: LoupeAbilityContext? = null

    fun getAbilityContext(): LoupeAbilityContext =
        abilityContext ?: error("${javaClass.simpleName} is not attached to an ability context")

    /** Attaches the business to its context and runs its start: bind, observe status, observe the page. */
    fun attach(context: LoupeAbilityContext) {
        abilityContext = context
        bindAbilities()
        observeStatus()
        startObserving()
    }

    fun clear() {
        onCleared()
        abilityContext = null
    }

    abstract fun bindAbilities()

    abstract fun observeStatus()

    abstract fun startObserving()

    abstract fun onCleared()
}
