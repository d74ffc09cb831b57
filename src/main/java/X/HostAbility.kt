package X

/** An ability that a group-buy page offers to its parts. */
interface HostAbility
