// Stands in for kotlin.jvm.internal.Lambda (kotlin-stdlib 2.1.0) under the name the app's code uses.
package V1;

public abstract class j_2 extends kotlin.jvm.internal.Lambda<Object> {
    public j_2(int arity) {
        super(arity);
    }
}
