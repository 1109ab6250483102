// Compose UI stand-in, Text / TextStyle / font / sp.
package foundation.text;

public interface BasicText
{
}
