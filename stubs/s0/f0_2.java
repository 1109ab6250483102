package s0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import kotlinx.coroutines.Dispatchers;

import standin.Composition;
import standin.UiTree;

/**
 * Stand-in for the Compose UI's ComposeView: a FrameLayout whose setContent composes the content lambda into a
 * UiTree (the composed screen, see standin.UiTree). The activity is the composition's LocalContext and
 * LocalLifecycleOwner; effects run on the main thread, and a state write composes again on the main thread.
 */
public class f0_2 extends FrameLayout
{
    public final Composition composition=new Composition();
    private final Handler handler=new Handler(Looper.getMainLooper());
    private final Runnable recompose=()->composition.settle();

    public f0_2(Context context)
    {
        super(context);
        composition.context=context;
        composition.dispatcher=Dispatchers.getMain();
        composition.scheduler=()->handler.post(recompose);
    }

    public void setParentCompositionContext(Object parent)
    {
    }

    public void setContent(Object content)
    {
        composition.setContent(content);
    }

    // the composed screen
    public UiTree getTree()
    {
        return composition.tree;
    }

    public void disposeComposition()
    {
        composition.dispose();
    }

    // as ComposeView does by default: the composition ends when the view leaves the window (the activity ends)
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        composition.dispose();
    }
}
