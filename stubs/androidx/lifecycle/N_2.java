package androidx.lifecycle;

import android.view.View;
import android.view.ViewParent;

/**
 * Stands in for androidx.lifecycle.ViewModelKt and the ViewTree owners (R8-merged name): g is
 * viewModelScope; d and i get and set the view tree's LifecycleOwner, e gets its ViewModelStoreOwner.
 * The owners are view tags under the app's view_tree ids.
 */
public final class N_2 {
    private static final int LIFECYCLE_OWNER_TAG = 2131034195;
    private static final int VIEW_MODEL_STORE_OWNER_TAG = 2131034198;

    public static f2.x_2 g(ViewModel viewModel) {
        return new k2.c_2(ViewModelKt.getViewModelScope(viewModel).getCoroutineContext());
    }

    public static LifecycleOwner d(View view) {
        return (LifecycleOwner) findTag(view, LIFECYCLE_OWNER_TAG);
    }

    public static void i(View view, LifecycleOwner owner) {
        view.setTag(LIFECYCLE_OWNER_TAG, owner);
    }

    public static ViewModelStoreOwner e(View view) {
        return (ViewModelStoreOwner) findTag(view, VIEW_MODEL_STORE_OWNER_TAG);
    }

    /** The tag on the view or the nearest parent view that has one. */
    private static Object findTag(View view, int key) {
        for (Object current = view; current instanceof View; current = ((View) current).getParent()) {
            Object tag = ((View) current).getTag(key);
            if (tag != null) {
                return tag;
            }
        }
        return null;
    }
}
