/*
 * Holds the options of one control run: squad bit masks, rally flags, search radii, a rally squad
 * count, reinforce and a near mode. The no-argument constructor supplies the baseline values. copy
 * rebuilds an instance with chosen fields taken from another, and normalized uses it to clamp and
 * mask the values. toJson always serializes the normalized form under snake_case keys, so raw
 * out-of-range fields are never written out.
 */
package app.kvk2;

import app.kvk.CharacterResetDialogKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

public final class KvkControlSettings {
    public final int passSquads;
    public final int castleSquads;
    public final boolean passRallies;
    public final boolean castleRallies;
    public final int radiusKm;
    public final boolean additionalJoinRallies;
    public final int bouncerRadiusKm;
    public final int rallySquads;
    public final boolean reinforce;
    public final int near;
    public final boolean useRally;

    public KvkControlSettings() {
        // The defaults are pass squad mask 1, no castle squads, both radii 100, one rally squad,
        // reinforce on, near 1, and every other flag off.
        this(1, 0, false, false, 100, false, 100, 1, true, 1, false);
    }

    public KvkControlSettings(int passSquads, int castleSquads, boolean passRallies,
                              boolean castleRallies, int radiusKm, boolean additionalJoinRallies,
                              int bouncerRadiusKm, int rallySquads, boolean reinforce, int near,
                              boolean useRally) {
        this.passSquads = passSquads;
        this.castleSquads = castleSquads;
        this.passRallies = passRallies;
        this.castleRallies = castleRallies;
        this.radiusKm = radiusKm;
        this.additionalJoinRallies = additionalJoinRallies;
        this.bouncerRadiusKm = bouncerRadiusKm;
        this.rallySquads = rallySquads;
        this.reinforce = reinforce;
        this.near = near;
        this.useRally = useRally;
    }

    // Each set bit of mask takes that field from settings instead of the argument.
    public static KvkControlSettings copy(
            KvkControlSettings settings,
            int passSquads, int castleSquads, boolean passRallies, boolean castleRallies, int radiusKm,
            boolean additionalJoinRallies, int bouncerRadiusKm, int rallySquads, boolean reinforce,
            int near, boolean useRally, int mask
    ) {
        // The bits follow constructor order: 1 is passSquads, 2 is castleSquads and so on up to
        // 1024 for useRally. A mask of 0 keeps every argument.
        if ((mask & 1) != 0) {
            passSquads = settings.passSquads;
        }
        if ((mask & 2) != 0) {
            castleSquads = settings.castleSquads;
        }
        if ((mask & 4) != 0) {
            passRallies = settings.passRallies;
        }
        if ((mask & 8) != 0) {
            castleRallies = settings.castleRallies;
        }
        if ((mask & 16) != 0) {
            radiusKm = settings.radiusKm;
        }
        if ((mask & 32) != 0) {
            additionalJoinRallies = settings.additionalJoinRallies;
        }
        if ((mask & 64) != 0) {
            bouncerRadiusKm = settings.bouncerRadiusKm;
        }
        if ((mask & 128) != 0) {
            rallySquads = settings.rallySquads;
        }
        if ((mask & 256) != 0) {
            reinforce = settings.reinforce;
        }
        if ((mask & 512) != 0) {
            near = settings.near;
        }
        if ((mask & 1024) != 0) {
            useRally = settings.useRally;
        }

        // This dereferences settings, so a null settings throws here even when the mask is 0.
        settings.getClass();
        return new KvkControlSettings(
                passSquads,
                castleSquads,
                passRallies,
                castleRallies,
                radiusKm,
                additionalJoinRallies,
                bouncerRadiusKm,
                rallySquads,
                reinforce,
                near,
                useRally
        );
    }

    public final boolean getAdditionalJoinRallies() {
        return this.additionalJoinRallies;
    }

    public final int getBouncerRadiusKm() {
        return this.bouncerRadiusKm;
    }

    public final boolean getCastleRallies() {
        return this.castleRallies;
    }

    public final int getCastleSquads() {
        return this.castleSquads;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KvkControlSettings)) {
            return false;
        }
        KvkControlSettings kvkControlSettings = (KvkControlSettings) obj;
        // All eleven fields must match.
        if (this.passSquads != kvkControlSettings.passSquads || this.castleSquads != kvkControlSettings.castleSquads || this.passRallies != kvkControlSettings.passRallies || this.castleRallies != kvkControlSettings.castleRallies || this.radiusKm != kvkControlSettings.radiusKm || this.additionalJoinRallies != kvkControlSettings.additionalJoinRallies || this.bouncerRadiusKm != kvkControlSettings.bouncerRadiusKm || this.rallySquads != kvkControlSettings.rallySquads || this.reinforce != kvkControlSettings.reinforce || this.near != kvkControlSettings.near || this.useRally != kvkControlSettings.useRally) {
            return false;
        }
        return true;
    }

    public final int getNear() {
        return this.near;
    }

    public final boolean getPassRallies() {
        return this.passRallies;
    }

    public final int getPassSquads() {
        return this.passSquads;
    }

    public int hashCode() {
        // Chains the fields in constructor order with multiplier 31 and ends with useRally,
        // consistent with equals.
        return Boolean.hashCode(this.useRally) + m.j_2.a(this.near, l.L_2.d(m.j_2.a(this.rallySquads, m.j_2.a(this.bouncerRadiusKm, l.L_2.d(m.j_2.a(this.radiusKm, l.L_2.d(l.L_2.d(m.j_2.a(this.castleSquads, Integer.hashCode(this.passSquads) * 31, 31), 31, this.passRallies), 31, this.castleRallies), 31), 31, this.additionalJoinRallies), 31), 31), 31, this.reinforce), 31);
    }

    public final int getRadiusKm() {
        return this.radiusKm;
    }

    public final int getRallySquads() {
        return this.rallySquads;
    }

    public final boolean getReinforce() {
        return this.reinforce;
    }

    public final boolean getUseRally() {
        return this.useRally;
    }

    public final JSONObject toJson() throws JSONException {
        // The serialized values are the normalized ones, so the squad masks and the near value may
        // differ from this object's fields.
        KvkControlSettings kvkControlSettingsNormalized = normalized();
        // JSONObject.put returns the same object, which lets the eleven keys be chained.
        JSONObject json = new JSONObject().put("pass_squads", kvkControlSettingsNormalized.passSquads).put("castle_squads", kvkControlSettingsNormalized.castleSquads).put("pass_rallies", kvkControlSettingsNormalized.passRallies).put("castle_rallies", kvkControlSettingsNormalized.castleRallies).put("radius_km", kvkControlSettingsNormalized.radiusKm).put("additional_join_rallies", kvkControlSettingsNormalized.additionalJoinRallies).put("bouncer_radius_km", kvkControlSettingsNormalized.bouncerRadiusKm).put("rally_squads", kvkControlSettingsNormalized.rallySquads).put("reinforce", kvkControlSettingsNormalized.reinforce).put("near", kvkControlSettingsNormalized.near).put("use_rally", kvkControlSettingsNormalized.useRally);
        Intrinsics.checkNotNullExpressionValue(json, "let(...)");
        return json;
    }

    // Squads are bit masks; castle squads drop any squad already used for passes.
    public final KvkControlSettings normalized() {
        // Mask 1324 is 4+8+32+256+1024, so all five boolean flags are taken from this object and
        // the false arguments are ignored. For example, passSquads 35 masks to 3, and castleSquads
        // 7 becomes 7 & ~3 = 4. Both radii are passed to coerceInInt with bounds 0 and 300, and
        // rallySquads with bounds 1 and 5. Any near value other than 2 becomes 1.
        KvkControlSettings kvkControlSettingsCopy = copy(this, this.passSquads & 31, (this.castleSquads & 31) & (~(this.passSquads & 31)), false, false, CharacterResetDialogKt.coerceInInt(this.radiusKm, 0, 300), false, CharacterResetDialogKt.coerceInInt(this.bouncerRadiusKm, 0, 300), CharacterResetDialogKt.coerceInInt(this.rallySquads, 1, 5), false, this.near == 2 ? 2 : 1, false, 1324);

        return kvkControlSettingsCopy;
    }

    public String toString() {
        return "KvkControlSettings(passSquads=" + this.passSquads + ", castleSquads=" + this.castleSquads + ", passRallies=" + this.passRallies + ", castleRallies=" + this.castleRallies + ", radiusKm=" + this.radiusKm + ", additionalJoinRallies=" + this.additionalJoinRallies + ", bouncerRadiusKm=" + this.bouncerRadiusKm + ", rallySquads=" + this.rallySquads + ", reinforce=" + this.reinforce + ", near=" + this.near + ", useRally=" + this.useRally + ")";
    }
}
