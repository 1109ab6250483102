// Compose UI stand-in, Text / TextStyle / font / sp.
package A0;

public interface L_2
{
}
