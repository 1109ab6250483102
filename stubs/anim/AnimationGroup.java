// Compose UI stand-in, Animation.
package anim;

public class AnimationGroup
{
    public java.lang.Object animations = null;
    public java.lang.Object subgroups = null;
}
