// Stand-in for androidx.security.crypto.EncryptedSharedPreferences.Editor (AAR only): putString encrypts
// name and value (see b_2), remove drops a name, commit writes synchronously and apply in the background;
// the other typed puts are not supported.
package o1;

import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Set;

public final class a_2 implements SharedPreferences.Editor {
    private final b_2 owner;
    private final SharedPreferences.Editor editor;

    a_2(b_2 owner, SharedPreferences.Editor editor) {
        this.owner = owner;
        this.editor = editor;
    }

    @Override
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

    @Override
    public boolean commit() {
        return editor.commit();
    }

    @Override
    public void apply() {
        editor.apply();
    }

    @Override
    public a_2 remove(String key) {
        editor.remove(owner.encryptKey(key));
        return this;
    }

    @Override
    public a_2 clear() {
        editor.clear();
        return this;
    }

    @Override
    public a_2 putStringSet(String key, Set<String> values) {
        throw new UnsupportedOperationException("putStringSet");
    }

    @Override
    public a_2 putInt(String key, int value) {
        throw new UnsupportedOperationException("putInt");
    }

    @Override
    public a_2 putLong(String key, long value) {
        throw new UnsupportedOperationException("putLong");
    }

    @Override
    public a_2 putFloat(String key, float value) {
        throw new UnsupportedOperationException("putFloat");
    }

    @Override
    public a_2 putBoolean(String key, boolean value) {
        throw new UnsupportedOperationException("putBoolean");
    }
}
