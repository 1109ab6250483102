package app.license;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * One game character of a mail account, as the engine lists it. Value object: equals and hashCode
 * cover the nine constructor fields. The other fields are the same values under the names some
 * callers read.
 */
public final class GameCharacter {
    public final String email;
    public final String playerId;
    public final String name;
    public final String serverId;
    public final int castle;
    public final String power;
    public final boolean bots;
    public final boolean needsRelogin;
    public final List<String> aliases;

    // email under its other names
    public final String accountId;
    public final String primaryAccount;
    // playerId under its other names
    public final String id;
    public final String characterId;
    public final String text;
    public final String server;
    public final String profile;
    public final String key;

    public GameCharacter(String email, String playerId, String name, String serverId, int castle, String power, boolean bots, boolean needsRelogin, List<String> aliases) {
        this.email = email == null ? "" : email;
        this.playerId = playerId == null ? "" : playerId;
        this.name = name == null ? "" : name;
        this.serverId = serverId == null ? "" : serverId;
        this.castle = castle;
        this.power = power == null ? "" : power;
        this.bots = bots;
        this.needsRelogin = needsRelogin;
        this.aliases = aliases == null ? new ArrayList<String>() : aliases;
        this.accountId = this.email;
        this.primaryAccount = this.email;
        this.id = this.playerId;
        this.characterId = this.playerId;
        this.text = this.playerId;
        this.server = this.serverId;
        this.profile = this.power;
        this.key = this.email + "|" + this.playerId;
    }

    /**
     * copy with the arguments that callers change; a set bit in mask keeps the current value
     * (bit 2 name, 3 serverId, 4 castle, 5 power, 8 aliases).
     */
    public static GameCharacter copy(GameCharacter c, String name, String serverId, int castle, String power, List aliases, int mask) {
        return new GameCharacter(c.email, c.playerId, (mask & 4) != 0 ? c.name : name, (mask & 8) != 0 ? c.serverId : serverId,
                (mask & 16) != 0 ? c.castle : castle, (mask & 32) != 0 ? c.power : power, c.bots, c.needsRelogin,
                (mask & 256) != 0 ? c.aliases : aliases);
    }

    /** The name shown for the character; one without a name shows its player id. */
    public final String displayName() {
        return this.name.length() > 0 ? this.name : this.playerId;
    }

    /** "email|playerId": the key of the character's session and files. */
    public final String accountKey() {
        return this.key;
    }

    public final String getAccountKey() {
        return this.key;
    }

    public final String key() {
        return this.key;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getId() {
        return this.key;
    }

    public final String getCharacterKey() {
        return this.key;
    }

    public final String sessionKey() {
        return this.key;
    }

    public final String uniqueId() {
        return this.playerId;
    }

    /** The label shown for the character: its name, or the player id when it has none. */
    public final String displayLabel() {
        return this.name.length() > 0 ? this.name : this.playerId;
    }

    /** The email and the aliases, trimmed, blanks dropped, repeats (ignoring case) dropped. */
    public final ArrayList<String> uniqueAliases() {
        ArrayList<String> result = new ArrayList<>();
        ArrayList<String> seen = new ArrayList<>();
        ArrayList<String> all = new ArrayList<>();
        all.add(this.email);
        all.addAll(this.aliases);
        for (String alias : all) {
            String trimmed = alias == null ? "" : alias.trim();
            String lower = trimmed.toLowerCase(Locale.ROOT);
            if (trimmed.length() > 0 && !seen.contains(lower)) {
                seen.add(lower);
                result.add(trimmed);
            }
        }
        return result;
    }

    public final ArrayList<String> getAccounts() {
        return uniqueAliases();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GameCharacter)) {
            return false;
        }
        GameCharacter other = (GameCharacter) o;
        return this.email.equals(other.email) && this.playerId.equals(other.playerId) && this.name.equals(other.name)
                && this.serverId.equals(other.serverId) && this.castle == other.castle && this.power.equals(other.power)
                && this.bots == other.bots && this.needsRelogin == other.needsRelogin && this.aliases.equals(other.aliases);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.email, this.playerId, this.name, this.serverId, this.castle, this.power, this.bots, this.needsRelogin, this.aliases);
    }

    @Override
    public final String toString() {
        return "GameCharacter(email=" + this.email + ", playerId=" + this.playerId + ", name=" + this.name + ", serverId=" + this.serverId
                + ", castle=" + this.castle + ", power=" + this.power + ", bots=" + this.bots + ", needsRelogin=" + this.needsRelogin
                + ", aliases=" + this.aliases + ")";
    }
}
