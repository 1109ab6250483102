// Compose UI stand-in, Animation: one running animation of a transition; state holds its current value.
package app.anim;

public class DataSource extends m.G_2 implements anim.ChildAnimation, app.compose.animation.AnimatedValue
{
    public runtime.State<Object> state;
    public runtime.State<Object> progress;

    public DataSource(Object initial)
    {
        this.state = new standin.StateImpl<>(initial);
        this.progress = this.state;
        this.g = this.state;
    }
}
