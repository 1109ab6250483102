// Compose UI stand-in, Text / TextStyle / font / sp.
package app.text;

public interface BasicText
{
}
