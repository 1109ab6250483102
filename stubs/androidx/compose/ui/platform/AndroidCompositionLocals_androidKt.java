package androidx.compose.ui.platform;

/**
 * Stand-in for the Compose UI's platform composition locals: LocalContext and LocalLifecycleOwner give the
 * activity that shows the composition, LocalDensity a fixed density; the other holders of them extend this class.
 */
public class AndroidCompositionLocals_androidKt
{
    public static final standin.Local b=new standin.Local("context",null);
    public static final standin.Local LocalContext=b;
    public static final standin.Local LocalLifecycleOwner=new standin.Local("lifecycle",null);
    public static final standin.Local LocalDensity=new standin.Local("density",null);
    public static final standin.Local LocalClipboardManager=new standin.Local(new s0.ClipboardFactory());

    public static standin.Local getLocalContext()
    {
        return LocalContext;
    }

    public static standin.Local getLocalLifecycleOwner()
    {
        return LocalLifecycleOwner;
    }
}
