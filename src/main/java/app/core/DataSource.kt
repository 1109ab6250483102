package app.core

/** A refresh signal the page jobs emit into; collectors reload on every emission. */
typealias DataSource = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
