package common

/**
 * What hosts a card's presenters (the card's view holder).
 */
interface PresenterContext
