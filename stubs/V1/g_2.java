// Stands in for kotlin.jvm.internal.FunctionReferenceImpl (kotlin-stdlib 2.1.0): a callable reference to a named function;
// it extends Lambda so that its Function supertype has the same type argument as the function aliases it implements.
package V1;

public class g_2 extends kotlin.jvm.internal.Lambda<Object> {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    // the bound receiver under the minified name
    public final Object e;

    public g_2(int arity, Class owner, String name, String signature, int flags) {
        this(arity, kotlin.jvm.internal.CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public g_2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity);
        this.receiver = receiver;
        this.e = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "function " + this.name;
    }
}
