// Compose UI stand-in, Text / TextStyle / font / sp.
package app.game;

public interface TextComposables
{
}
