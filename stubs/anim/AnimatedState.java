// Compose UI stand-in, Animation: a running float animation of an infinite transition; state holds its value.
package anim;

public class AnimatedState extends app.anim.DataSource
{
    public AnimatedState(Object initial)
    {
        super(initial);
    }
}
