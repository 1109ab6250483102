package c;

import android.view.ViewGroup;

/**
 * Stands in for androidx.activity.compose.ComponentActivityKt (minified name): a is
 * DefaultActivityContentLayoutParams, the layout params setContent adds the ComposeView with.
 */
public final class f
{
    public static final ViewGroup.LayoutParams a=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

    private f()
    {
    }
}
