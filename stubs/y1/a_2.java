// Stand-in for tink-android's AndroidKeysetManager (not served): a is its keyset manager, whose c() gives
// the keyset handle.
package y1;

public final class a_2 {
    public final Manager a;

    public a_2(com.google.crypto.tink.KeysetHandle handle) {
        this.a = new Manager(handle);
    }

    public static final class Manager {
        private final com.google.crypto.tink.KeysetHandle handle;

        Manager(com.google.crypto.tink.KeysetHandle handle) {
            this.handle = handle;
        }

        public synchronized A1.a_2 c() {
            return new A1.a_2(handle);
        }
    }
}
