package X

/** A feed page that hosts the nearby skylight (the component keeps a reference to it). */
interface SkylightHost
