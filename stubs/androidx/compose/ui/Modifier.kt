// Compose UI stand-in, Modifier (type). The companion is the empty modifier that chains start from.
package androidx.compose.ui

interface Modifier : S.q_2 {
    companion object : Modifier
}
