@file:JvmName("TrKt")

package app.resources

// The text in the chosen language (Russian is the key).
fun tr(text: String): String = LanguageRegistry.translate(text)
