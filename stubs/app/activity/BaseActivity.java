package app.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.t_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Stands in for androidx.activity.ComponentActivity (AAR only) under its named alias: an Activity that
 * is a LifecycleOwner, its registry driven by the activity callbacks, and a ViewModelStoreOwner.
 * viewModelLazy is the default view model factory, defaultFactory the store and defaultStore the
 * creation extras that the view model lazy of a subclass reads, registry the fully-drawn report
 * executor (the names are its callers').
 */
public class BaseActivity extends Activity implements t_2, ViewModelStoreOwner {
    public final v_2 lifecycleRegistry = new v_2(this);
    // The lifecycle registry under the name the back dispatcher setup adds its observer with.
    public final v_2 backPressedDispatcher = lifecycleRegistry;
    public final DrawReportExecutor registry = new DrawReportExecutor();
    public static final int notifyDelayMs = 0;
    public final Lazy viewModelLazy = LazyKt.lazy(() -> new SavedStateViewModelFactory(getApplication(), this, getIntent() != null ? getIntent().getExtras() : null));
    private ViewModelStore viewModelStore;

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    public final ViewModelStore defaultFactory() {
        return getViewModelStore();
    }

    public final CreationExtras defaultStore() {
        return new MutableCreationExtras();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
