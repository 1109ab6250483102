// Compose UI stand-in: ContentScale under its real name, inert values that carry their name.
package androidx.compose.ui.layout

class ContentScale private constructor(val name: String) {
    override fun toString(): String = name

    companion object {
        val Crop: ContentScale = ContentScale("Crop")
        val Fit: ContentScale = ContentScale("Fit")
        val FillBounds: ContentScale = ContentScale("FillBounds")
        val FillWidth: ContentScale = ContentScale("FillWidth")
        val FillHeight: ContentScale = ContentScale("FillHeight")
        val Inside: ContentScale = ContentScale("Inside")
        val None: ContentScale = ContentScale("None")
    }
}
