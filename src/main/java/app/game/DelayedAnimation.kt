package app.game

import kotlinx.coroutines.delay

private suspend fun delayedAnimation(delayMillis: Int, animation: m.d<Float, *>) {
    // A zero or negative delay returns at once, starting the animation immediately.
    delay(delayMillis.toLong())
    m.d.c(animation, 1f, m.e_2.k(AnimationSpecBuilder(3)))
}
