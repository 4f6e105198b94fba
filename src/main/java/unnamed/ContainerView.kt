package unnamed

/** The view of an element that holds others: ElementRender. */
typealias ContainerView = ElementRender
