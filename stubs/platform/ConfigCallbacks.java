// Compose UI stand-in: the configuration callbacks a composition registers on the application context.
package platform;

public class ConfigCallbacks implements android.content.ComponentCallbacks
{
    @Override
    public void onConfigurationChanged(android.content.res.Configuration configuration)
    {
    }

    @Override
    public void onLowMemory()
    {
    }
}
