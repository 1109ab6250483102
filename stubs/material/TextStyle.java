// Compose UI stand-in, Text / TextStyle / font / sp.
package material;

public interface TextStyle extends app.compose.material.TypeStyle
{
}
