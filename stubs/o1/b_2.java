// Stand-in for androidx.security.crypto.EncryptedSharedPreferences (AAR only). It does the real work on
// Tink: each preference name is encrypted with deterministic AEAD (AES256_SIV, so a name always maps to
// the same stored name), each value with AEAD (AES256_GCM, bound to the encrypted name), both Base64 in
// plain SharedPreferences. Only the members the app calls: getString and edit.
package o1;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public final class b_2 {
    final SharedPreferences prefs;
    final s1.a_2 valueAead;
    final s1.c_2 keyDaead;

    public b_2(SharedPreferences prefs, s1.a_2 valueAead, s1.c_2 keyDaead) {
        this.prefs = prefs;
        this.valueAead = valueAead;
        this.keyDaead = keyDaead;
    }

    String encryptKey(String key) {
        try {
            byte[] encrypted = keyDaead.a(key.getBytes(StandardCharsets.UTF_8), new byte[0]);
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (GeneralSecurityException failure) {
            throw new SecurityException("could not encrypt key " + key, failure);
        }
    }

    public String getString(String key, String defValue) {
        String storedKey = encryptKey(key);
        String stored = prefs.getString(storedKey, null);
        if (stored == null) {
            return defValue;
        }
        try {
            byte[] plain = valueAead.b(Base64.decode(stored, Base64.NO_WRAP), storedKey.getBytes(StandardCharsets.UTF_8));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException failure) {
            throw new SecurityException("could not decrypt value for " + key, failure);
        }
    }

    public a_2 edit() {
        return new a_2(this, prefs.edit());
    }
}
