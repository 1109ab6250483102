/*
 * Resolves a device identifier through a VaultManager, with kind choosing the behaviour. Kind 0
 * prefers a hex id saved in install.id under the app's files directory. Failing that, it hashes a
 * stored 64-character device_seed preference, asks the vault to derive an id, or creates and saves
 * a random 32-byte seed. It then writes whichever id it got back to install.id, so later calls
 * take the first path. Any other kind returns the vault's derived id or, when that is null, its
 * cached value.
 */
package app.license;

import android.content.Context;
import android.content.SharedPreferences;

import collections.ArrayUtils;
import app.functional.Function0;
import io.Files;
import app.text.Charsets;
import text.StringUtils;
import app.security.VaultManager;

import java.io.File;
import java.security.SecureRandom;
import java.util.Locale;

public final class DeviceIdProvider implements U1.a_2 {
    public final int kind;
    public final VaultManager storage;

    public DeviceIdProvider(VaultManager storage, int kind) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                VaultManager vault = this.storage;
                // The vault's owner must be an Android Context and its store must be
                // SharedPreferences; any other type throws ClassCastException.
                Context context = (Context) vault.owner;
                String seed = null;
                String activeDevUUID;
                valid: {
                    invalid: {
                        try {
                            activeDevUUID = StringUtils.trim(Files.readText(new File(context.getFilesDir(), "install.id"), Charsets.UTF_8))
                                    .toString().toLowerCase(Locale.ROOT);
                            // A stored id must be 64 lowercase hex characters
                            if (activeDevUUID.length() == 64) {
                                for (int i = 0; i < activeDevUUID.length(); i++) {
                                    char chAt = activeDevUUID.charAt(i);
                                    // Accepts only '0'..'9' (':' is the character after '9') and
                                    // 'a'..'f'; since the text was lowercased above, uppercase hex
                                    // in the file also passes.
                                    if (('0' > chAt || chAt >= ':') && ('a' > chAt || chAt >= 'g')) {
                                        break invalid;
                                    }
                                }
                                break valid;
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    // Reached on a wrong length, a non-hex character or any read exception such as
                    // a missing file, so the fallbacks run.
                    activeDevUUID = null;
                }
                if (activeDevUUID == null) {
                    SharedPreferences prefs = (SharedPreferences) vault.store;
                    String stored = prefs.getString("device_seed", null);
                    fromSeed: {
                        if (stored != null) {
                            // A seed of any other length is ignored and control falls through to
                            // deriveDeviceId, so that seed is only replaced if derivation also
                            // returns null.
                            if (stored.length() == 64) {
                                seed = stored;
                            }
                            if (seed != null) {
                                activeDevUUID = BotDataUtils.sha256Hex(BotDataUtils.decodeHex(seed));
                                break fromSeed;
                            }
                        }
                        activeDevUUID = vault.deriveDeviceId();
                        if (activeDevUUID == null) {
                            // No stored seed and nothing derived: create and persist a new random seed
                            byte[] bytes = new byte[32];
                            new SecureRandom().nextBytes(bytes);
                            SharedPreferences.Editor editor = prefs.edit();
                            String encoded = ArrayUtils.joinToString(bytes, new MultiTaskHandler(0));
                            editor.putString("device_seed", encoded);
                            editor.commit();
                            // The id is hashed from the raw random bytes, not from the text saved
                            // in the preference.
                            activeDevUUID = BotDataUtils.sha256Hex(bytes);
                        }
                    }
                    try {
                        // A failed write is ignored; the id is still returned, and the next call
                        // repeats the fallback lookup.
                        Files.writeText(new File(context.getFilesDir(), "install.id"), activeDevUUID, Charsets.UTF_8);
                    } catch (Exception ignored) {
                    }
                }
                return activeDevUUID;
            }
            default: {
                VaultManager vault = this.storage;
                String stored = vault.deriveDeviceId();
                return stored == null ? vault.getCachedValue() : stored;
            }
        }
    }
}
