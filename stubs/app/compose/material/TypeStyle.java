// Compose UI stand-in, Text / TextStyle / font / sp.
package app.compose.material;

public interface TypeStyle
{
}
