// Compose UI stand-in, Text / TextStyle / font / sp.
package text;

public interface TextStyle
{
}
