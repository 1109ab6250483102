/*
 * Value holder for the art cache, the online flag, the retry count and the fetch worker, with
 * field-wise equality, hashing and text. equals calls equals on cache and fetch, and hashCode
 * calls their hashCode, so both must be non-null. The hash multiplies by 31 at each step, mixing
 * in online and then retry before adding fetch's hash; a new field must be added to equals and
 * hashCode alike so that the two stay consistent.
 */
package app.game;

import hashing.LocaleStrings;
import hashmix.IntHashing;

public final class EventArtEnvironment {
    public final EventArtCache cache;
    public final boolean online;
    public final int retry;
    public final TokenFetchWorker fetch;

    public EventArtEnvironment(EventArtCache cache, boolean online, int retry, TokenFetchWorker fetch) {
        this.cache = cache;
        this.online = online;
        this.retry = retry;
        this.fetch = fetch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EventArtEnvironment)) {
            return false;
        }
        EventArtEnvironment env = (EventArtEnvironment) other;
        return this.cache.equals(env.cache)
            && this.online == env.online
            && this.retry == env.retry
            && this.fetch.equals(env.fetch);
    }

    @Override
    public final int hashCode() {
        int hash = this.cache.hashCode() * 31;
        hash = LocaleStrings.hash(hash, 31, this.online);
        hash = IntHashing.hash(this.retry, hash, 31);
        return this.fetch.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "EventArtEnvironment(cache=" + this.cache + ", online=" + this.online + ", retry=" + this.retry + ", fetch=" + this.fetch + ")";
    }
}
