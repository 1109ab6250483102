// Compose UI stand-in, Text / TextStyle / font / sp.
package styles;

public interface TextStyle
{
}
