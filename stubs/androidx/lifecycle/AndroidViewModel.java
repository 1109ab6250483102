package androidx.lifecycle;

import android.app.Application;

/** Stands in for androidx.lifecycle.AndroidViewModel (AAR only): a ViewModel that keeps the application. */
public class AndroidViewModel extends ViewModel {
    private final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    @SuppressWarnings("unchecked")
    public <T extends Application> T getApplication() {
        return (T) application;
    }
}
