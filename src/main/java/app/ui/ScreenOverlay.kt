package app.ui

/** A panel shown over the shell (character info, wave status); the model holds one or none. */
interface ScreenOverlay
