// Compose UI stand-in, Text / TextStyle / font / sp.
package D;

public interface TextStyle
{
}
