// Compose UI stand-in, Text / TextStyle / font / sp.
package ui.widgets;

public interface BasicText
{
}
