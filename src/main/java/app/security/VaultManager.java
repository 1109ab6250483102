/*
 * Holds one of several unrelated roles in a single object, chosen by kind, and reads the four
 * shared fields owner, store, state and holder as different types for each role. Kind 2 is an
 * encrypted preference vault: the constructor builds it through createMasterKey, and
 * getLoopbackToken and the device-id accessors read from it. Kind 8 dispatches asynchronous calls
 * through three deques and a lazily created thread pool (promoteAsyncCalls, finished). Kind 10
 * keeps four registries of parsers and serializers, kind 9 groups primitives by output prefix, and
 * kinds 1, 3, 4 and 5 serve an autopilot context, a tunnel message, a font request and a metadata
 * repository. A method used on an instance of a kind whose fields it does not expect fails with
 * ClassCastException or NullPointerException.
 */
package app.security;

import E1.F_2;
import E1.Z_2;
import E1.f0_2;
import E1.r0_2;

import app.license.DeviceIdProvider;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.BotDataUtils;
import app.license.MultiTaskHandler;

import app.bridge.TunnelSession;

import app.bootstrap.AppComponents;
import app.bootstrap.LazyInitializer;

import app.autopilot.AutopilotHub;
import app.autopilot.RemotePost;
import app.autopilot.SessionStart;

import app.shop.ShopManager;
import app.shop.ShopState;

import app.farm.u1_2;

import f1.u_2;
import f1.v_2;

import f2.H_2;
import f2.z_2;

import app.game.r3_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import l.I_2;
import l.J_2;

import m.u0_2;

import o2.A_2;
import o2.w_2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.provider.Settings;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.KeyGenerator;

import org.json.JSONObject;

/**
 * The store field is not declared here, so it is inherited from app.device.DeviceInfo; all four
 * shared fields are typed Object and are cast at each use.
 */
public final class VaultManager extends app.device.DeviceInfo implements u0_2 {
    /**
     * Its type depends on kind: AppComponents for 1, the application Context for 2, TunnelSession
     * for 3, the authority string for 4, the metadata list for 5, i2.s_2 for 6, a Class for 9, a
     * serializer HashMap for 10, and for 8 a ThreadPoolExecutor that stays null until
     * promoteAsyncCalls first needs one.
     */
    public Object owner;
    // Selects which of the merged roles this instance plays.
    public int kind;
    /**
     * Holds the session (1), completion flag (3), query (4), a u_2 root (5), the primary primitive
     * entry (9), the running-calls deque (8), a key-serializer map (10), or a lazily created
     * animation vector.
     */
    public Object state;
    /**
     * Holds a Lazy (1 and 2), the results queue (3), the certificate lists (4), the typeface (5),
     * the third deque (8) or a key-parser map (10).
     */
    public Object holder;

    /**
     * Sets only kind and owner and leaves the other fields null. The animation methods create
     * their vectors on first call and buildParameters reports any field still null, so both depend
     * on this.
     */
    public VaultManager(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Kind 1: the holder value is built from a LazyInitializer that receives this instance, so it
     * can read the fields assigned just above once it is evaluated.
     */
    public VaultManager(AppComponents core, GameCharacter character, GameSession session) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(character, "character");
        Intrinsics.checkNotNullParameter(session, "session");
        this.owner = core;
        this.store = character;
        this.state = session;
        this.holder = u1_2.n0(new LazyInitializer(1, this));
    }

    /**
     * Kind 2. If building the vault fails, for example because stored keysets can no longer be
     * decrypted, the "kg_vault" preferences and the master-key alias are removed and
     * createMasterKey runs once more. A second failure propagates to the caller.
     */
    public VaultManager(Application context) {
        this.kind = 2;
        this.owner = context.getApplicationContext();
        o1.b_2 prefs;
        try {
            prefs = this.createMasterKey();
        } catch (Exception failure) {
            // Drop the unreadable vault and its master key, then start over.
            ((Context) this.owner).deleteSharedPreferences("kg_vault");

            // Errors while deleting the key are ignored so that the retry still runs; if the alias
            // is left behind, the retry reuses it.
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                keyStore.deleteEntry("_androidx_security_master_key_");
            } catch (Exception ignored) {
            }

            prefs = this.createMasterKey();
        }

        // state and holder each get a value built from DeviceIdProvider(this, n). getCachedValue
        // and getDefaultValue read them later as strings.
        this.store = prefs;
        this.state = u1_2.n0(new DeviceIdProvider(this, 0));
        this.holder = u1_2.n0(new DeviceIdProvider(this, 1));
    }

    /**
     * Kind 3: sendJsonMessage sends the message over a transport, and onServerClosed puts an
     * IOException into the results queue so that a thread waiting on it gets the failure.
     */
    public VaultManager(TunnelSession session, JSONObject message, AtomicBoolean completed, LinkedBlockingQueue results) {
        this.kind = 3;
        this.owner = session;
        this.store = message;
        this.state = completed;
        this.holder = results;
    }

    /**
     * Kind 4: each getClass() call throws NullPointerException if its argument is null. query is
     * not checked, so it may be null, and toString then prints "null".
     */
    public VaultManager(String authority, String packageName, String query, List certificates) {
        this.kind = 4;
        authority.getClass();
        this.owner = authority;
        packageName.getClass();
        this.store = packageName;
        this.state = query;
        certificates.getClass();
        this.holder = certificates;
        U2.g_2.n(authority, "-", packageName, "-", query);
    }

    /**
     * Kind 5: builds a char table with two slots per metadata item and adds each item to the u_2
     * held in state. For example, three items give a char array of length 6. An item whose code
     * point is U+1F600 fills slots 2 and 3 of item 1 with a surrogate pair, while a code point in
     * the basic plane fills only the first slot and leaves the second as '\0'.
     */
    public VaultManager(Typeface typeface, g1.b_2 metadataList) {
        this.kind = 5;
        this.holder = typeface;
        this.owner = metadataList;
        this.state = new u_2(1024);
        int listOffset = metadataList.a(6);
        int charCount;
        // A zero from a(6) means the field is absent, and the count is then 0. Otherwise the code
        // follows the relative offset stored at the field's position and reads the int found there
        // as the number of entries.
        if (listOffset != 0) {
            charCount = listOffset + metadataList.d;
            charCount = ((ByteBuffer) metadataList.g).getInt(((ByteBuffer) metadataList.g).getInt(charCount) + charCount);
        } else {
            charCount = 0;
        }

        this.store = new char[charCount * 2];
        // The same lookup is repeated, so itemCount always equals charCount and the loop stays
        // within the char array.
        int offset = metadataList.a(6);
        int itemCount;
        if (offset != 0) {
            itemCount = offset + metadataList.d;
            itemCount = ((ByteBuffer) metadataList.g).getInt(((ByteBuffer) metadataList.g).getInt(itemCount) + itemCount);
        } else {
            itemCount = 0;
        }

        for (int index = 0; index < itemCount; ++index) {
            v_2 item = new v_2(this, index);
            J1.f table = item.c();
            // a(4) is the offset of the code-point field in this item's table; zero means absent,
            // and the code point then defaults to 0.
            int codepointOffset = table.a(4);
            int codepoint;
            if (codepointOffset != 0) {
                codepoint = ((ByteBuffer) table.g).getInt(codepointOffset + table.d);
            } else {
                codepoint = 0;
            }

            // Character.toChars writes one char, or two for a supplementary code point, starting
            // at index*2. It throws IllegalArgumentException for a value that is not a valid code
            // point.
            Character.toChars(codepoint, (char[]) this.store, index * 2);
            int hasCodepoints;
            if (item.b() > 0) {
                hasCodepoints = 1;
            } else {
                hasCodepoints = 0;
            }

            // An item whose b() is zero or negative stops construction, so every item added below
            // covers at least the range 0..0.
            if (hasCodepoints == 0) {
                throw new IllegalArgumentException("invalid metadata codepoint length");
            }

            Object root = this.state;
            ((u_2) root).a(item, 0, item.b() - 1);
        }

    }

    /**
     * Kind 9: store is the ConcurrentHashMap that addPrimitive fills, and state stays null until a
     * primary entry is added.
     */
    public VaultManager(Class type) {
        this.kind = 9;
        this.store = new ConcurrentHashMap<>();
        this.owner = type;
        this.holder = C1.a_2.b;
    }

    /**
     * Kind 6: delegates to the generic constructor with an i2.s_2 wrapping the spec.
     * computeVelocityFromInterpolator reads it back from owner and uses its e field.
     */
    public VaultManager(m.C_2 spec) {
        this(6, new i2.s_2(5, spec));
    }

    /**
     * Kind 10 registry of parsers in store, keyed by the serialization class z1.o_2 and the
     * parser's identifier. Registering again under an existing key is allowed only when the stored
     * and new parsers are equal in both directions, so the check holds even if the two equals
     * methods disagree. A conflict throws GeneralSecurityException, and the map is left unchanged.
     */
    public void registerParser(z1.a_2 parser) throws GeneralSecurityException {
        parser.getClass();
        Class<z1.o_2> serializationClass = z1.o_2.class;
        G1.a_2 objectIdentifier = parser.a;
        z1.q_2 index = new z1.q_2(serializationClass, objectIdentifier);
        HashMap parsers = (HashMap) this.store;
        if (parsers.containsKey(index)) {
            z1.a_2 existing = (z1.a_2) parsers.get(index);
            if (!existing.equals(parser) || !parser.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: "
                        + index);
            }
        } else {
            parsers.put(index, parser);
        }
    }

    /**
     * Same rule as registerParser, but for the serializer map in owner. The key is built from the
     * serializer's a and z1.o_2, in that order.
     */
    public void registerSerializer(z1.b_2 serializer) throws GeneralSecurityException {
        z1.r_2 index = new z1.r_2(serializer.a, z1.o_2.class);
        HashMap serializers = (HashMap) this.owner;
        if (serializers.containsKey(index)) {
            z1.b_2 existing = (z1.b_2) serializers.get(index);
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                        + index);
            }
        } else {
            serializers.put(index, serializer);
        }
    }

    /**
     * Same rule for key parsers in holder, keyed by z1.p_2 and the parser's identifier.
     */
    public void registerKeyParser(z1.j_2 parser) throws GeneralSecurityException {
        parser.getClass();
        Class<z1.p_2> serializationClass = z1.p_2.class;
        G1.a_2 objectIdentifier = parser.a;
        z1.q_2 index = new z1.q_2(serializationClass, objectIdentifier);
        HashMap parsers = (HashMap) this.holder;
        if (parsers.containsKey(index)) {
            z1.j_2 existing = (z1.j_2) parsers.get(index);
            if (!existing.equals(parser) || !parser.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal parser for already existing object of type: "
                        + index);
            }
        } else {
            parsers.put(index, parser);
        }
    }

    /**
     * Same rule for key serializers in state, keyed by the serializer's a and z1.p_2.
     */
    public void registerKeySerializer(z1.k_2 serializer) throws GeneralSecurityException {
        z1.r_2 index = new z1.r_2(serializer.a, z1.p_2.class);
        HashMap serializers = (HashMap) this.state;
        if (serializers.containsKey(index)) {
            z1.k_2 existing = (z1.k_2) serializers.get(index);
            if (!existing.equals(serializer) || !serializer.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal serializer for already existing object of type: "
                        + index);
            }
        } else {
            serializers.put(index, serializer);
        }
    }

    /**
     * Kotlin suspend-style entry point: it runs a SessionStart for cmd and data through z_2.C on
     * m2.d.f, passing the caller's continuation, and returns whatever z_2.C returns.
     */
    public Object sendRequest(String cmd, JSONObject data, N1.c_2 continuation) {
        m2.e_2 dispatcher = H_2.a;
        return z_2.C(m2.d.f, new SessionStart(cmd, data, this, null), continuation);
    }

    /**
     * Asks the i-th entry of owner for a value built from the i-th components of the three
     * vectors, for each index in the range built from 0 and start.b(), and returns the largest.
     * For example, results of 200 and 350 give 350. The maximum starts at 0, so an empty range
     * gives 0 and negative results never win.
     */
    @Override
    public long b(m.r_2 start, m.r_2 end, m.r_2 duration) {
        long result;
        long maxDuration = 0L;
        a2.d iter = a.a_2.W0(0, start.b()).iterator();
        while (iter.hasRemaining) {
            int index = iter.nextInt();
            result = ((m.s_2) this.owner).get(index).b(start.a(index), end.a(index), duration.a(index));
            maxDuration = Math.max(maxDuration, result);
        }
        return maxDuration;
    }

    /**
     * Kind 9. Validates the key, computes its output prefix, and appends an entry to the list
     * stored under that prefix. The first check uses a null store to mean the builder has already
     * finished. The key must have status Z_2.ENABLED, and at least one of the two primitives must
     * be given.
     */
    public void addPrimitive(Object fullPrimitive, Object primitive, f0_2 key, boolean isPrimary) throws GeneralSecurityException {
        if (this.store == null) {
            throw new IllegalStateException("addPrimitive cannot be called after build");
        } else if (fullPrimitive == null && primitive == null) {
            throw new GeneralSecurityException("at least one of the `fullPrimitive` or `primitive` must be set");
        } else if (key.F() != Z_2.ENABLED) {
            throw new GeneralSecurityException("only ENABLED key is allowed");
        } else {
            ConcurrentHashMap primitives = (ConcurrentHashMap) this.store;
            Integer keyId = key.D();
            r0_2 prefixType = key.E();
            r0_2 rawType = r0_2.RAW;
            byte[] noPrefix = null;
            // A key whose prefix type is RAW carries no id requirement, so the parsed key is built
            // with null instead of its id.
            Integer idRequirement = prefixType == rawType ? null : keyId;

            s1.b_2 parsedKey = z1.i_2.b.a(z1.o_2.c(key.C().D(), key.C().E(), key.C().C(), key.E(), idRequirement));
            int ordinal = key.E().ordinal();
            byte[] prefix;
            // The prefix is chosen by the enum ordinal. Ordinal 1 gives byte 1 followed by the
            // 4-byte big-endian key id, ordinals 2 and 4 give byte 0 followed by the id, ordinal 3
            // gives s1.b_2.a, and any other ordinal throws. For example, id 42 with ordinal 1
            // gives the bytes 01 00 00 00 2A.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        prefix = s1.b_2.a;
                    } else {
                        if (ordinal != 4) {
                            throw new GeneralSecurityException("unknown output prefix type");
                        }
                        prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.D()).array();
                    }
                } else {
                    prefix = ByteBuffer.allocate(5).put((byte) 0).putInt(key.D()).array();
                }
            } else {
                prefix = ByteBuffer.allocate(5).put((byte) 1).putInt(key.D()).array();
            }

            Z_2 status = key.F();
            r0_2 outputPrefixType = key.E();
            int id = key.D();
            String typeUrl = key.C().D();
            ArrayList entries = new ArrayList();
            s1.k_2 entry = new s1.k_2(fullPrimitive, primitive, prefix, status, outputPrefixType, id, typeUrl, parsedKey);
            entries.add(entry);
            byte[] entryPrefix = entry.c;
            byte[] prefixCopy;
            // The map key gets its own copy of the prefix, so it never shares the entry's array.
            if (entryPrefix != null) {
                prefixCopy = Arrays.copyOf(entryPrefix, entryPrefix.length);
            } else {
                prefixCopy = noPrefix;
            }

            s1.l_2 prefixKey = new s1.l_2(prefixCopy);
            // put replaces the list and returns any earlier one. In that case a merged list of the
            // old entries plus the new one is stored, so entries sharing a prefix stay in
            // insertion order in an unmodifiable list.
            List previous = (List) primitives.put(prefixKey, Collections.unmodifiableList(entries));
            if (previous != null) {
                ArrayList merged = new ArrayList();
                merged.addAll(previous);
                merged.add(entry);
                primitives.put(prefixKey, Collections.unmodifiableList(merged));
            }

            // Only one primary is allowed. A second primary throws IllegalStateException, but only
            // after its entry has been added to the map.
            if (isPrimary) {
                if (this.state != null) {
                    throw new IllegalStateException("you cannot set two primary primitives");
                }

                this.state = entry;
            }

        }
    }

    /**
     * Turns the platform ANDROID_ID into a stable hash, or returns null when the id is unusable. A
     * lookup error or a null setting leaves the id as "".
     */
    public String deriveDeviceId() {
        String androidId = "";
        try {
            String value = Settings.Secure.getString(((Context) this.owner).getContentResolver(), "android_id");
            if (value != null) {
                androidId = value;
            }
        } catch (Exception ignored) {
        }

        // Trimming and lowercasing with Locale.ROOT make the hash the same whatever the device
        // locale or surrounding whitespace. For example, " ABCDEF0123456789 " becomes
        // "abcdef0123456789", and the hash is taken of "kgai-android|abcdef0123456789".
        String normalized = StringsKt.trim(androidId).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        // Skips ids that are too short, the fixed value 9774d56d682e549c and all-zero ids.
        if (normalized.length() >= 8 && !normalized.equals("9774d56d682e549c")) {
            // The loop returns at the first character that is not '0'. Only a string made entirely
            // of zeros reaches the final return null.
            for (int i = 0; i < normalized.length(); i++) {
                if (normalized.charAt(i) != '0') {
                    byte[] bytes = "kgai-android|".concat(normalized).getBytes(kotlin.text.Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    return BotDataUtils.sha256Hex(bytes);
                }
            }
        }
        return null;
    }

    /**
     * Treats the fields as a builder: owner is the key size, store the tag size, state the hash
     * type and holder the variant, all in bytes where sizes apply. Missing fields are reported
     * before any size check. For example, key 32, tag 32 and A1.f.i pass, while tag 33 with A1.f.i
     * fails.
     */
    public A1.o_2 buildParameters() throws GeneralSecurityException {
        Integer keySize = (Integer) this.owner;
        if (keySize == null) {
            throw new GeneralSecurityException("key size is not set");
        } else if (this.store == null) {
            throw new GeneralSecurityException("tag size is not set");
        } else if (this.state == null) {
            throw new GeneralSecurityException("hash type is not set");
        } else if (this.holder == null) {
            throw new GeneralSecurityException("variant is not set");
        } else if (keySize < 16) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; must be at least 16 bytes", keySize));
        } else {
            Integer tagSize = (Integer) this.store;
            int tagSizeValue = tagSize;
            A1.f hashType = (A1.f) this.state;
            // The tag must be at least 10 bytes. Each hash constant then has the upper limit that
            // its message names, and any hash type outside A1.f.g to A1.f.k is rejected after
            // those limits are checked.
            if (tagSizeValue < 10) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize));
            } else if (hashType == A1.f.g && tagSizeValue > 20) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize));
            } else if (hashType == A1.f.h && tagSizeValue > 28) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize));
            } else if (hashType == A1.f.i && tagSizeValue > 32) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize));
            } else if (hashType == A1.f.j && tagSizeValue > 48) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize));
            } else if (hashType == A1.f.k && tagSizeValue > 64) {
                throw new GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize));
            } else if (hashType != A1.f.g && hashType != A1.f.h && hashType != A1.f.i && hashType != A1.f.j && hashType != A1.f.k) {
                throw new GeneralSecurityException("unknown hash type; must be SHA256, SHA384 or SHA512");
            } else {
                return new A1.o_2((Integer) this.owner, (Integer) this.store, (A1.f) this.holder, (A1.f) this.state);
            }
        }
    }

    /**
     * Fills one reused vector, created on the first call by copying velocity, with the i-th entry
     * of owner's d result for each component. Every call returns the same object, so a caller that
     * keeps a result must copy it before calling again.
     */
    @Override
    public m.r_2 f(long deltaMicros, m.r_2 start, m.r_2 end, m.r_2 velocity) {
        if (this.state == null) {
            this.state = velocity.c();
        }

        m.r_2 vector = (m.r_2) this.state;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        } else {
            int size = vector.b();

            for (int i = 0; i < size; ++i) {
                vector = (m.r_2) this.state;
                if (vector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                    throw null;
                }

                vector.e(((m.s_2) this.owner).get(i).d(start.a(i), end.a(i), velocity.a(i), deltaMicros), i);
            }

            vector = (m.r_2) this.state;
            if (vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            } else {
                return vector;
            }
        }
    }

    /**
     * Works like f but keeps its vector in store, seeds it from start, and uses each entry's c
     * with deltaMicros. The returned vector is overwritten by the next call.
     */
    @Override
    public m.r_2 g(long deltaMicros, m.r_2 start, m.r_2 end, m.r_2 duration) {
        if (this.store == null) {
            this.store = start.c();
        }

        m.r_2 v = (m.r_2) this.store;
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }

        int n = v.b();
        for (int i = 0; i < n; i++) {
            v = (m.r_2) this.store;
            if (v == null) {
                Intrinsics.throwUninitializedPropertyAccessException("valueVector");
                throw null;
            }
            m.s_2 animations = (m.s_2) this.owner;
            v.e(animations.get(i).c(start.a(i), end.a(i), duration.a(i), deltaMicros), i);
        }
        v = (m.r_2) this.store;
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("valueVector");
            throw null;
        }
        return v;
    }

    /**
     * Ensures the AndroidKeyStore holds the AES master key, then builds two keysets protected by
     * it and returns preferences over "kg_vault" that use them. Any Throwable, checked or not, is
     * rethrown unchanged through rethrowUnchecked, which the kind-2 constructor depends on to
     * catch the failure and retry.
     */
    public o1.b_2 createMasterKey() {
        try {
            ((Context) this.owner).getApplicationContext();
            // The validation below accepts only purposes equal to 3, which its message spells out
            // as PURPOSE_ENCRYPT | PURPOSE_DECRYPT, together with 256-bit GCM and NoPadding.
            KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                    .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            if (spec == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            Object keyLock = o1.c_2.a;
            if (spec.getKeySize() != 256) {
                throw new IllegalArgumentException("invalid key size, want 256 bits got " + spec.getKeySize() + " bits");
            } else if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                throw new IllegalArgumentException("invalid block mode, want GCM got " + Arrays.toString(spec.getBlockModes()));
            } else if (spec.getPurposes() != 3) {
                throw new IllegalArgumentException("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got " + spec.getPurposes());
            } else if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                throw new IllegalArgumentException("invalid padding mode, want NoPadding got " + Arrays.toString(spec.getEncryptionPaddings()));
            } else if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
            }

            // Holding the lock on o1.c_2.a while checking and generating stops two threads from
            // both creating a key under the same alias. An existing key is reused, not replaced.
            synchronized (o1.c_2.a) {
                String alias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                if (!keyStore.containsAlias(alias)) {
                    try {
                        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        generator.init(spec);
                        generator.generateKey();
                    } catch (ProviderException failure) {
                        throw new GeneralSecurityException(failure.getMessage(), failure);
                    }
                }
            }

            String keystoreAlias = spec.getKeystoreAlias();
            Context context = (Context) this.owner;
            int registered = x1.a_2.a;
            s1.n_2.g(x1.c_2.b);
            if (!w1.a_2.b.get()) {
                A1.c_2[] constructors = {new A1.c_2(s1.c_2.class, 11)};
                s1.n_2.e(new t1.e_2(F_2.class, constructors, 8), true);
            }
            t1.a_2.a();
            Context applicationContext = context.getApplicationContext();

            // Keyset that encrypts the preference names.
            r3_2 keyKeysetBuilder = new r3_2();
            // AES256_SIV is deterministic, so a given preference name always encrypts to the same
            // stored name and lookups by name still work.
            keyKeysetBuilder.f = s1.b_2.a("AES256_SIV");
            if (applicationContext == null) {
                throw new IllegalArgumentException("need an Android context");
            }
            keyKeysetBuilder.a = applicationContext;
            keyKeysetBuilder.b = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
            keyKeysetBuilder.c = "kg_vault";
            String keyUri = U2.g_2.l("android-keystore://", keystoreAlias);
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyKeysetBuilder.d = keyUri;
            y1.a_2 keyKeysetManager = keyKeysetBuilder.a();
            A1.a_2 keyKeysetHandle;
            // The keyset handle is read while holding the manager's lock.
            synchronized (keyKeysetManager) {
                keyKeysetHandle = keyKeysetManager.a.c();
            }

            // Keyset that encrypts the preference values.
            r3_2 valueKeysetBuilder = new r3_2();
            // Values use AES256_GCM, which is randomized, so the same value encrypts differently
            // each time. Both keysets are named under the same "kg_vault" file as the preferences.
            valueKeysetBuilder.f = s1.b_2.a("AES256_GCM");
            valueKeysetBuilder.a = applicationContext;
            valueKeysetBuilder.b = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
            valueKeysetBuilder.c = "kg_vault";
            String valueUri = U2.g_2.l("android-keystore://", keystoreAlias);
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueKeysetBuilder.d = valueUri;
            y1.a_2 valueKeysetManager = valueKeysetBuilder.a();
            A1.a_2 valueKeysetHandle;
            synchronized (valueKeysetManager) {
                valueKeysetHandle = valueKeysetManager.a.c();
            }

            // The name cipher and the value cipher come from separate keysets, and the constructor
            // below takes them as value cipher first, then key cipher.
            s1.c_2 keyCipher = (s1.c_2) keyKeysetHandle.B(s1.c_2.class);
            s1.a_2 valueCipher = (s1.a_2) valueKeysetHandle.B(s1.a_2.class);
            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("kg_vault", 0);
            return new o1.b_2(sharedPreferences, valueCipher, keyCipher);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Works like f but keeps its vector in holder and uses each entry's e without a time argument.
     * The returned vector is reused across calls.
     */
    @Override
    public m.r_2 j(m.r_2 start, m.r_2 end, m.r_2 velocity) {
        if (this.holder == null) {
            this.holder = velocity.c();
        }

        m.r_2 vector = (m.r_2) this.holder;
        if (vector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
            throw null;
        } else {
            int size = vector.b();

            for (int i = 0; i < size; ++i) {
                vector = (m.r_2) this.holder;
                if (vector == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                    throw null;
                }

                vector.e(((m.s_2) this.owner).get(i).e(start.a(i), end.a(i), velocity.a(i)), i);
            }

            vector = (m.r_2) this.holder;
            if (vector == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endVelocityVector");
                throw null;
            } else {
                return vector;
            }
        }
    }

    /**
     * Looks up key + "_auto" and is true only when the stored value is exactly "1". A missing
     * entry reads as "" and gives false. Because getConfigValue lowercases, "Farm" checks
     * "farm_auto".
     */
    public boolean isAutoEnabled(String key) {
        return this.getConfigValue(key.concat("_auto")).equals("1");
    }

    /**
     * Reads holder's Lazy value as a Map and looks the key up in lowercase using Locale.ROOT, so
     * keys in the map must already be lowercase. A missing or null value becomes "" and never
     * null.
     */
    public String getConfigValue(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Map values = (Map) ((kotlin.Lazy) this.holder).getValue();
        String normalizedKey = key.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalizedKey, "toLowerCase(...)");
        String value = (String) values.get(normalizedKey);
        if (value == null) {
            value = "";
        }

        return value;
    }

    /**
     * Removes the call under the instance lock and throws AssertionError if it is missing, for
     * example when a call is finished twice. It then promotes waiting calls into the freed slot.
     */
    public void finishCall(ArrayDeque calls, Object call) {
        synchronized (this) {
            if (!calls.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
        this.promoteAsyncCalls();
    }

    /**
     * Reverses the count that promoteAsyncCalls added to call.e before removing the call from the
     * running deque in state.
     */
    public void finished(s2.f call) {
        Intrinsics.checkNotNullParameter(call, "call");
        call.e.decrementAndGet();
        this.finishCall((ArrayDeque) this.state, call);
    }

    /**
     * True when the kind-1 session has at least one entry in farmSquads; hasPending and isStale
     * return the same thing.
     */
    public boolean hasPendingCalls() {
        return !((Collection) ((GameSession) this.state).farmSquads).isEmpty();
    }

    /**
     * Evaluates state's Lazy as a String. getClientLabel, deviceId, getHwid and hardwareId all
     * return this same value.
     */
    public String getCachedValue() {
        return (String) ((kotlin.Lazy) this.state).getValue();
    }

    /**
     * True only when the session's oneshot value passes StringsKt.isBlank and the shop state has no
     * current entry.
     */
    public boolean isRestricted() {
        if (StringsKt.isBlank(((GameSession) this.state).oneshot)) {
            ShopManager instance = ShopManager.INSTANCE;
            if (((ShopState) ShopManager.state.getValue()).request == null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Evaluates holder's Lazy as a String; it is the kind-2 counterpart to getCachedValue.
     */
    public String getDefaultValue() {
        return (String) ((kotlin.Lazy) this.holder).getValue();
    }

    /** Kind 5: the emoji metadata list the repo was built from. */
    @Override
    public g1.b_2 getMetadataList() {
        return (g1.b_2) this.owner;
    }

    /**
     * For each component, takes the initial velocity from end, gets fling info from owner's J_2,
     * and sets progress.b * b / duration * 1000, signed by a. deltaMicros / 1000000 is integer
     * division, so values below one million give 0. For example, 50,000,000 gives 50, and a
     * duration of 200 gives a fraction of 0.25. A duration of zero or less uses a fraction of 1.
     */
    public m.r_2 computeVelocityFromInterpolator(long deltaMicros, m.r_2 start, m.r_2 end) {
        if (this.state == null) {
            this.state = start.c();
        }

        m.r_2 v = (m.r_2) this.state;
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
            throw null;
        } else {
            int size = v.b();
            for (int i = 0; i < size; i++) {
                v = (m.r_2) this.state;
                if (v == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                    throw null;
                }
                float initialVelocity = end.a(i);
                i2.s_2 spec = (i2.s_2) this.owner;
                long playTimeMillis = deltaMicros / 1000000L;
                I_2 flingInfo = ((J_2) spec.e).a(initialVelocity);
                long flingDuration = flingInfo.c;
                l.a_2 progress = l.b_2.a(flingDuration > 0L ? (float) playTimeMillis / flingDuration : 1.0F);
                v.e(Math.signum(flingInfo.a) * progress.b * flingInfo.b / flingDuration * 1000.0F, i);
            }
            v = (m.r_2) this.state;
            if (v == null) {
                Intrinsics.throwUninitializedPropertyAccessException("velocityVector");
                throw null;
            }
            return v;
        }
    }

    /**
     * Kind 4 lists each certificate list in brackets, with every certificate Base64 encoded and
     * quoted. Base64.DEFAULT appends a line break after each encoding. Other kinds use the
     * inherited text.
     */
    @Override
    public String toString() {
        StringBuilder builder;
        switch (this.kind) {
            case 4:
                builder = new StringBuilder();
                builder.append("FontRequest {mProviderAuthority: " + (String) this.owner + ", mProviderPackage: "
                   + (String) this.store + ", mQuery: " + (String) this.state + ", mCertificates:");

                for (int i = 0; i < ((List<?>) this.holder).size(); i++) {
                   builder.append(" [");
                   List<?> certificates = (List<?>) ((List<?>) this.holder).get(i);
                   for (int j = 0; j < certificates.size(); j++) {
                      builder.append(" \"");
                      builder.append(Base64.encodeToString((byte[]) certificates.get(j), Base64.DEFAULT));
                      builder.append("\"");
                   }
                   builder.append(" ]");
                }
                builder.append("}mCertificatesArray: 0");
                String result = builder.toString();
                return result;
            default:
                return super.toString();
        }
    }

    /**
     * Kind 8: store holds ready calls, state holds running calls and holder holds a third deque.
     * Under the lock, ready calls move to running in order until 64 are running; a call moves only
     * while its counter e is below 5, and skipped calls stay queued in their place. Calls are then
     * handed to the executor outside the lock.
     */
    public void promoteAsyncCalls() {
      byte[] emptyBytes = p2.b_2.a;
      ArrayList toRun = new ArrayList();

      synchronized (this) {
         Iterator iterator = ((ArrayDeque) this.store).iterator();
         Intrinsics.checkNotNullExpressionValue(iterator, "readyAsyncCalls.iterator()");

         while (iterator.hasNext()) {
            s2.f call = (s2.f) iterator.next();
            // The limit is checked before each call, so when 64 calls are already running nothing
            // moves and the ready deque stays as it is.
            if (((ArrayDeque) this.state).size() >= 64) {
               break;
            }
            if (call.e.get() < 5) {
               iterator.remove();
               call.e.incrementAndGet();
               toRun.add(call);
               ((ArrayDeque) this.state).add(call);
            }
         }
         synchronized (this) {
            ((ArrayDeque) this.state).size();
            ((ArrayDeque) this.holder).size();
         }
      }

      int count = toRun.size();
      for (int i = 0; i < count; i++) {
         s2.f call = (s2.f) toRun.get(i);
         ThreadPoolExecutor executor;
         synchronized (this) {
            // The pool is created once, on first need: no core threads, no upper limit, 60-second
            // idle keep-alive and a SynchronousQueue. Each task therefore goes straight to a free
            // or new thread and is never queued.
            if ((ThreadPoolExecutor) this.owner == null) {
               TimeUnit unit = TimeUnit.SECONDS;
               SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
               String name = p2.b_2.g + " Dispatcher";
               Intrinsics.checkNotNullParameter(name, "name");
               p2.a_2 factory = new p2.a_2(name, false);
               this.owner = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, factory);
            }
            executor = (ThreadPoolExecutor) this.owner;
            Intrinsics.checkNotNull(executor);
         }

         s2.i_2 realCall = call.f;
         // The client's dispatcher is this one.
         VaultManager dispatcher = this;
         byte[] emptyBytes2 = p2.b_2.a;
         try {
            try {
               // A successful handoff skips the finished call below; the counter and running slot
               // stay held while the call is in the executor.
               executor.execute(call);
               continue;
            } catch (RejectedExecutionException rejection) {
               // A rejected call is failed with an InterruptedIOException that keeps the rejection
               // as its cause. The exception is reported to both realCall and call.d.e, and
               // finished then releases the counter and the running slot.
               InterruptedIOException ex = new InterruptedIOException("executor rejected");
               ex.initCause(rejection);
               realCall.i(ex);
               ((B2.g_2) call.d.e).c(ex);
            }
         } catch (Throwable failure) {
            // If the failure path itself throws, the call is still released before the throwable
            // propagates.
            this.finished(call);
            throw failure;
         }
         this.finished(call);
      }
   }

    /**
     * The cast to T is erased, so the original throwable, checked or not, is thrown unchanged. The
     * RuntimeException return type only lets callers write throw rethrowUnchecked(...); the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Kind 3: records the transport on the session, then sends the stored JSON as one binary
     * message. The header is byte 1 followed by four zero bytes whatever the payload length. For
     * example, "{}" becomes the 7 bytes 01 00 00 00 00 7B 7D.
     */
    public void sendJsonMessage(A_2 transport, w_2 syncAction) {
        ((TunnelSession) this.owner).transport = transport;

        C2.m_2 terminate = C2.m_2.g;
        String messageContent = ((JSONObject) this.store).toString();
        Intrinsics.checkNotNullExpressionValue(messageContent, "toString(...)");
        byte[] messageBytes = messageContent.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(messageBytes, "getBytes(...)");
        int length = messageBytes.length;
        // 5-byte header followed by the UTF-8 JSON payload.
        byte[] jsonPacket = new byte[length + 5];
        jsonPacket[0] = (byte) 1;
        jsonPacket[1] = (byte) 0;
        jsonPacket[2] = (byte) 0;
        jsonPacket[3] = (byte) 0;
        jsonPacket[4] = (byte) 0;
        if (length > 0) {
            System.arraycopy(messageBytes, 0, jsonPacket, 5, length);
        }

        C2.m_2 message = C2.l_2.n(jsonPacket);
        ((B2.g_2) transport).g(message);
    }

    /**
     * Same pattern as sendRequest, but runs a RemotePost that also receives timeoutMs.
     */
    public Object sendJsonWithTimeout(String cmd, JSONObject data, long timeoutMs, N1.c_2 continuation) {
        m2.e_2 dispatcher = H_2.a;
        return z_2.C(m2.d.f, new RemotePost(this, cmd, data, timeoutMs, null), continuation);
    }

    /**
     * Kind 2: returns the token stored under "loopback" in the vault, or creates one from 16
     * SecureRandom bytes formatted by I1.m_2.J0, stores it with commit and returns it. A later
     * call then finds the stored token.
     */
    public String getLoopbackToken() {
        o1.b_2 prefs = (o1.b_2) this.store;
        String token = prefs.getString("loopback", null);
        // An existing token is reused unless it is missing or fails the StringsKt.isBlank check.
        if (token != null && !StringsKt.isBlank(token)) {
            return token;
        }
        byte[] bytes = new byte[16];
        (new SecureRandom()).nextBytes(bytes);
        String hex = I1.m_2.J0(bytes, new MultiTaskHandler(0));
        o1.a_2 edit = (o1.a_2) prefs.edit();
        edit.putString("loopback", hex);
        edit.commit();
        return hex;
    }

    /** The local bridge secret (X-KgAi-Local). */
    public String getClientId() {
        return this.getLoopbackToken();
    }

    public String getClientLabel() {
        return this.getCachedValue();
    }

    /** The hwid under the name the view model reads. */
    public String deviceId() {
        return this.getCachedValue();
    }

    public String getHwid() {
        return this.getCachedValue();
    }

    public String hardwareId() {
        return this.getCachedValue();
    }

    /**
     * Kind 1: adds the text to AutopilotHub's log under the name of the character held in store.
     */
    public void logText(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        k2.c_2 shared = AutopilotHub.scope;
        AutopilotHub.appendLog(((GameCharacter) this.store).name, text);
    }

    // The autopilot context under the names the session actions read.

    public GameCharacter getAccount() {
        return (GameCharacter) this.store;
    }

    public GameSession getSession() {
        return (GameSession) this.state;
    }

    public AppComponents getCache() {
        return (AppComponents) this.owner;
    }

    public AppComponents components() {
        return (AppComponents) this.owner;
    }

    public boolean hasPending() {
        return this.hasPendingCalls();
    }

    public boolean isStale() {
        return this.hasPendingCalls();
    }

    public void showMessage(String text) {
        this.logText(text);
    }

    /**
     * Closes the socket with code 1000 and puts an IOException carrying the server's code and
     * reason into the results queue, so a thread waiting there wakes with the failure. It then
     * shuts the tunnel session down with a close message.
     */
    public void onServerClosed(B2.g_2 webSocket, int code, String reason) {
        webSocket.b(null, 1000);
        IOException closeException = new IOException("сервер закрыл связь: " + code + " " + reason);
        LinkedBlockingQueue pendingRequests = (LinkedBlockingQueue) this.holder;
        pendingRequests.offer(closeException);
        String closeMessage = "закрыто сервером " + code + " " + reason;
        Object owner = this.owner;
        ((TunnelSession) owner).shutdown(closeMessage);
    }

   /**
    * Kind 8 creates the three empty deques that promoteAsyncCalls and finished expect. Kind 10
    * creates four empty registry maps. Any other kind leaves all four fields null.
    */
   public VaultManager(int kind) {
      this.kind = kind;
      switch (kind) {
      case 8:
         this.store = new ArrayDeque();
         this.state = new ArrayDeque();
         this.holder = new ArrayDeque();
         break;
      case 10:
         this.owner = new HashMap();
         this.store = new HashMap();
         this.state = new HashMap();
         this.holder = new HashMap();
         break;
      default:
         break;
      }

   }

   /**
    * Kind 10 starts from the registry's four maps: a becomes the serializers, b the parsers, c the
    * key serializers and d the key parsers. The HashMap copy constructor copies the entries, so
    * later registrations here do not change the registry.
    */
   public VaultManager(z1.s_2 registry) {
      this.kind = 10;
      this.owner = new HashMap(registry.a);
      this.store = new HashMap(registry.b);
      this.state = new HashMap(registry.c);
      this.holder = new HashMap(registry.d);
   }

}
