// Compose UI stand-in, Text / TextStyle / font / sp.
package graphics;

public class TextShadow
{
}
