// Stand-in for androidx.security.crypto.EncryptedSharedPreferences.Editor (AAR only): putString encrypts
// name and value (see b_2), commit writes them synchronously.
package o1;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public final class a_2 {
    private final b_2 owner;
    private final SharedPreferences.Editor editor;

    a_2(b_2 owner, SharedPreferences.Editor editor) {
        this.owner = owner;
        this.editor = editor;
    }

    public a_2 putString(String key, String value) {
        String storedKey = owner.encryptKey(key);
        if (value == null) {
            editor.remove(storedKey);
            return this;
        }
        try {
            byte[] encrypted = owner.valueAead.a(value.getBytes(StandardCharsets.UTF_8), storedKey.getBytes(StandardCharsets.UTF_8));
            editor.putString(storedKey, Base64.encodeToString(encrypted, Base64.NO_WRAP));
        } catch (GeneralSecurityException failure) {
            throw new SecurityException("could not encrypt value for " + key, failure);
        }
        return this;
    }

    public boolean commit() {
        return editor.commit();
    }
}
