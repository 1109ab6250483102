// Compose UI stand-in, Text / TextStyle / font / sp.
package app.compose.basic;

public interface BasicText
{
}
