package app.session

/** The shop tick's name for the autopilot context. */
typealias SessionTask = app.security.VaultManager
