package app.game

private suspend fun startAnimation(animator: m.d<Float, *>) {
    // No dispatcher switch here; it runs in the caller's coroutine context.
    m.d.c(animator, 1f, m.e_2.n(600, 0, m.A_2.a))
}
