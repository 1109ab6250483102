// Compose UI stand-in, Text / TextStyle / font / sp.
package app.compose.text;

public interface TextStyle
{
}
