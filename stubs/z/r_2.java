// Compose runtime stand-in, Saver: save turns a value into its saved form, restore turns it back.
package z;

public class r_2
{
    public final Object save;
    public final int mask;
    public final Object restore;

    public r_2(Object save, int mask, Object restore)
    {
        this.save = save;
        this.mask = mask;
        this.restore = restore;
    }
}
