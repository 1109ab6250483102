// Compose UI stand-in, Text / TextStyle / font / sp.
package D;

public class I0_2
{
}
