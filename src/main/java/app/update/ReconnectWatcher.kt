package app.update

/** Where the connect screens launch their reconnect notices: the restorer's IO scope. */
object ReconnectWatcher {
    val scope get() = CharacterRestorer.writeScope
}
