// Compose UI stand-in, Animation: the owner of a registry of running animations.
package anim;

public class SourceOwner
{
    public final Registry registry = new Registry();

    public static class Registry
    {
        public final java.util.List<DataSource> sources = new java.util.ArrayList<>();

        public void unregister(DataSource source)
        {
            sources.remove(source);
        }
    }
}
