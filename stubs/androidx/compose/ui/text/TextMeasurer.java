// Compose UI stand-in, Text / TextStyle / font / sp.
package androidx.compose.ui.text;

public interface TextMeasurer
{
}
