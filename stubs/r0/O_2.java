// Compose UI stand-in, IntrinsicMeasureScope.
package r0;

public interface O_2
{
}
