// Compose UI stand-in, Text / TextStyle / font / sp.
package widgets;

public interface BasicText
{
}
