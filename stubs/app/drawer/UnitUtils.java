// Compose UI stand-in, Text / TextStyle / font / sp.
package app.drawer;

public interface UnitUtils extends app.widgets.ScreenScale
{
    static long packFromInt(Object p0)
    {
        return app.widgets.ScreenScale.packFromInt(p0);
    }
}
