// Compose UI stand-in, Animation: a running animation (another name of app.anim.DataSource).
package anim;

public class DataSource extends app.anim.DataSource
{
    public DataSource(Object initial)
    {
        super(initial);
    }
}
