// Compose UI stand-in: the memory callbacks a composition registers on the application context.
package platform;

public class MemoryCallbacks implements android.content.ComponentCallbacks2
{
    @Override
    public void onConfigurationChanged(android.content.res.Configuration configuration)
    {
    }

    @Override
    public void onLowMemory()
    {
    }

    @Override
    public void onTrimMemory(int level)
    {
    }
}
