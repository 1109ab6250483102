// Compose UI stand-in, Image / Painter / Icon.
package app.farm;

public interface D1_2
{
}
