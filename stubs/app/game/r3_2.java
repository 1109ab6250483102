// Stand-in for tink-android's AndroidKeysetManager.Builder (R8 put it under this name; tink-android isn't
// served). Robolectric has no AndroidKeyStore provider, so the master key that wraps the keysets is not a
// keystore key: it is a Tink AES256_GCM keyset kept in the app's private prefs file "kg_vault_master",
// under the master key URI. Fields: a context, b keyset name, c prefs file, d master key URI, f template.
package app.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.KeyTemplates;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.TinkProtoKeysetFormat;
import com.google.crypto.tink.aead.AeadConfig;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public final class r3_2 {
    public Context a;
    public String b;
    public String c;
    public String d;
    public KeyTemplate f;

    /** Reads the keyset named b from prefs c, or makes one from template f and stores it, wrapped by the master key. */
    public y1.a_2 a() throws GeneralSecurityException {
        if (this.b == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        AeadConfig.register();
        Aead master = masterAead(this.a, this.d);
        byte[] associatedData = this.b.getBytes(StandardCharsets.UTF_8);
        SharedPreferences prefs = this.a.getSharedPreferences(this.c, Context.MODE_PRIVATE);
        String stored = prefs.getString(this.b, null);
        KeysetHandle handle;
        if (stored != null) {
            handle = TinkProtoKeysetFormat.parseEncryptedKeyset(Base64.decode(stored, Base64.NO_WRAP), master, associatedData);
        } else {
            if (this.f == null) {
                throw new GeneralSecurityException("cannot read or generate keyset");
            }
            handle = KeysetHandle.generateNew(this.f);
            byte[] wrapped = TinkProtoKeysetFormat.serializeEncryptedKeyset(handle, master, associatedData);
            if (!prefs.edit().putString(this.b, Base64.encodeToString(wrapped, Base64.NO_WRAP)).commit()) {
                throw new GeneralSecurityException("failed to write keyset " + this.b);
            }
        }
        return new y1.a_2(handle);
    }

    // The master key named by the URI, made on first use.
    private static Aead masterAead(Context context, String keyUri) throws GeneralSecurityException {
        synchronized (o1.c_2.a) {
            SharedPreferences prefs = context.getSharedPreferences("kg_vault_master", Context.MODE_PRIVATE);
            String stored = prefs.getString(keyUri, null);
            KeysetHandle handle;
            if (stored != null) {
                handle = TinkProtoKeysetFormat.parseKeyset(Base64.decode(stored, Base64.NO_WRAP), InsecureSecretKeyAccess.get());
            } else {
                handle = KeysetHandle.generateNew(KeyTemplates.get("AES256_GCM"));
                byte[] plain = TinkProtoKeysetFormat.serializeKeyset(handle, InsecureSecretKeyAccess.get());
                if (!prefs.edit().putString(keyUri, Base64.encodeToString(plain, Base64.NO_WRAP)).commit()) {
                    throw new GeneralSecurityException("failed to write master key " + keyUri);
                }
            }
            return handle.getPrimitive(RegistryConfiguration.get(), Aead.class);
        }
    }
}
