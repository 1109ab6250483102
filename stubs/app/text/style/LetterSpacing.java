// Compose UI stand-in, Text / TextStyle / font / sp.
package app.text.style;

public interface LetterSpacing
{
}
