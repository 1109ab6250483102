@file:JvmName("NowMsKt")

package app.clock

// The current time in ms, read again every second while composed.
fun rememberNowMs(): Long = app.time.rememberNowMillis(1000L)
