package app.lifecycle;

// Stand-in for the lifecycle-compose composition locals: localLifecycleOwner is LocalLifecycleOwner.
public class ViewModelStoreKeys extends androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
{
    public static final standin.Local localLifecycleOwner=LocalLifecycleOwner;
}
