// Compose UI stand-in, Text / TextStyle / font / sp.
package app.typography;

public interface LetterSpacing
{
}
