// Compose UI stand-in, Animation: an infinite transition, the animations it runs and its nested groups.
package anim;

public class AnimationGroup
{
    public java.util.List<Object> animations = new java.util.ArrayList<>();
    public java.util.List<Object> subgroups = new java.util.ArrayList<>();
}
