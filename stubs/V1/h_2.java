// Stands in for kotlin.jvm.internal.FunctionReference (kotlin-stdlib 2.1.0) under the name the app's code uses.
package V1;

public class h_2 extends kotlin.jvm.internal.FunctionReference {
    public h_2(int arity) {
        super(arity);
    }
}
