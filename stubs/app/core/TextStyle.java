// Compose UI stand-in, Text / TextStyle / font / sp.
package app.core;

public interface TextStyle
{
}
