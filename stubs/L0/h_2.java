// Compose UI stand-in, Text / TextStyle / font / sp.
package L0;

public interface h_2
{
}
