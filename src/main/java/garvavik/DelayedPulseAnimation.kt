/*
 * Suspends while the value animates to 1 under the spring spec from 370.
 */
package garvavik

import m.AnimatedValue
import m.AnimatedValueFactory

suspend fun delayedPulseAnimation(value: AnimatedValue) {
    value.animateTo(1f, AnimatedValueFactory.spring(370))
}
