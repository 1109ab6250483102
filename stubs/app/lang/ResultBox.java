// Stands in for kotlin.Result (boxed) under the name the app's code uses; H1.k_2 is its fuller form.
package app.lang;

public class ResultBox {
    public final Object d;

    public ResultBox(Object value) {
        this.d = value;
    }
}
