// Compose UI stand-in, Animation: the request a deferred animation entry holds, with the animation it started.
package anim;

public class DeferredData
{
    public anim.ChildAnimation animation;
}
