// Compose UI stand-in, Constraints: the same packed constraints under this name.
package app.measure;

public class ConstraintBits extends app.compose.unit.ConstraintBits
{
}
