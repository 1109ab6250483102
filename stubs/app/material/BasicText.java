// Compose UI stand-in, Text / TextStyle / font / sp.
package app.material;

public interface BasicText
{
}
