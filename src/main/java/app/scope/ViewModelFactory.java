/*
 * Shared single-instance factory: b ignores extras and returns A1_2.Y applied to the model class
 * after a.a_2.D0.
 */
package app.scope;

import androidx.lifecycle.T_2;
import androidx.lifecycle.V_2;

import app.farm.A1_2;

public final class ViewModelFactory implements V_2 {
    public static final ViewModelFactory factory = new ViewModelFactory();

    @Override
    public final T_2 b(kotlin.reflect.KClass modelClass, j1.c_2 extras) {
        return A1_2.Y(a.a_2.D0(modelClass));
    }
}
