// Stand-in for androidx.security.crypto.EncryptedSharedPreferences (AAR only). It does the real work on
// Tink: each preference name is encrypted with deterministic AEAD (AES256_SIV, so a name always maps to
// the same stored name), each value with AEAD (AES256_GCM, bound to the encrypted name), both Base64 in
// plain SharedPreferences. It is a SharedPreferences, as the app casts it to one; the members the app calls are
// getString, contains and edit, the others are not supported.
package o1;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.Set;

public final class b_2 implements SharedPreferences {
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

    @Override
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

    @Override
    public a_2 edit() {
        return new a_2(this, prefs.edit());
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(encryptKey(key));
    }

    @Override
    public Map<String, ?> getAll() {
        throw new UnsupportedOperationException("getAll");
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        throw new UnsupportedOperationException("getStringSet");
    }

    @Override
    public int getInt(String key, int defValue) {
        throw new UnsupportedOperationException("getInt");
    }

    @Override
    public long getLong(String key, long defValue) {
        throw new UnsupportedOperationException("getLong");
    }

    @Override
    public float getFloat(String key, float defValue) {
        throw new UnsupportedOperationException("getFloat");
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        throw new UnsupportedOperationException("getBoolean");
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("registerOnSharedPreferenceChangeListener");
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        throw new UnsupportedOperationException("unregisterOnSharedPreferenceChangeListener");
    }
}
