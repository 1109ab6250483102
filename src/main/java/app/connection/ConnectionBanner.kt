package app.connection

import androidx.compose.runtime.mutableStateOf

/** The banner shown over the shell while sessions connect or disconnect; null hides it. */
object ConnectionBanner {
    @JvmField
    val banner = mutableStateOf<BannerState?>(null)
}
