// Adapter under a minified name for com.google.crypto.tink.KeysetHandle (tink 1.24.0): B(type) is
// getPrimitive, with the adapters s1.a_2 (Aead) and s1.c_2 (DeterministicAead) as types.
package A1;

import java.security.GeneralSecurityException;

public final class a_2 {
    public final com.google.crypto.tink.KeysetHandle handle;

    public a_2(com.google.crypto.tink.KeysetHandle handle) {
        this.handle = handle;
    }

    public Object B(Class type) throws GeneralSecurityException {
        if (type == s1.a_2.class) {
            return new s1.a_2(handle.getPrimitive(com.google.crypto.tink.RegistryConfiguration.get(), com.google.crypto.tink.Aead.class));
        } else if (type == s1.c_2.class) {
            return new s1.c_2(handle.getPrimitive(com.google.crypto.tink.RegistryConfiguration.get(), com.google.crypto.tink.DeterministicAead.class));
        }
        throw new GeneralSecurityException("no primitive of type " + type.getName());
    }
}
