package X

/** How a search component is set up by the page that adds it. */
class ComponentConfig
