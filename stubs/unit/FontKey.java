// Compose UI stand-in, Shape / Dp / units / geometry: the LayoutDirection.
package unit;

public enum FontKey
{
    Ltr,
    Rtl
}
