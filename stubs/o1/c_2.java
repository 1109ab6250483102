// Stand-in for androidx.security.crypto (AAR only): the lock MasterKey creation takes.
package o1;

public final class c_2 {
    public static final Object a = new Object();

    private c_2() {
    }
}
