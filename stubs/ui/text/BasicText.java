// Compose UI stand-in, Text / TextStyle / font / sp.
package ui.text;

public interface BasicText
{
}
