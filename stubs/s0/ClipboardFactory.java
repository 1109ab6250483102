package s0;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Compose UI: makes the clipboard manager of the activity that shows the composition.
 */
public final class ClipboardFactory implements Function0<Object>
{
    @Override
    public Object invoke()
    {
        Object context=standin.Composition.current==null?null:standin.Composition.current.context;
        return context instanceof android.content.Context?new h_2((android.content.Context)context):null;
    }
}
