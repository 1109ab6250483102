package app.mithril

/** A suspend action without arguments, as the mithril screens' effects run it. */
interface CallDecl0<T> {
  suspend operator fun invoke(): T
}
