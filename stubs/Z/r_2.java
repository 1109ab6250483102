// Compose UI stand-in, Graphics / DrawScope.
package Z;

public interface r_2
{
    // Canvas.save
    default void h()
    {
        standin.Ui.call("Z.r_2.h", this);
    }
    // Canvas.restore
    default void restore()
    {
        standin.Ui.call("Z.r_2.restore", this);
    }
}
