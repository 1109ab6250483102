package androidx.lifecycle;

/** Stands in for androidx.lifecycle.ViewModelProvider.Factory (minified name); b is create(modelClass, extras). */
public interface V_2 extends ViewModelProvider.Factory {
    default T_2 b(kotlin.reflect.KClass modelClass, j1.c_2 extras) {
        return (T_2) create(modelClass, extras);
    }
}
