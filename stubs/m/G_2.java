// Compose UI stand-in, Animation: an animation's state (the animated value is held in the state g).
package m;

public class G_2 implements G.d1_2<Object>, app.list.ListState
{
    public runtime.State<Object> g = null;

    // the current animated value
    public Object getValue()
    {
        return g != null ? g.getValue() : null;
    }
}
