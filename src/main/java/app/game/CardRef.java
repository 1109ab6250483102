package app.game;

/**
 * An event art reference: the PNG's sha256 and its pixel size. Two references are equal when
 * sha, width and height match, whichever name (CardRef, EventArtSpec) holds them.
 */
public class CardRef {
    public final String sha;
    public final int width;
    public final int height;

    public CardRef(String sha, int width, int height) {
        this.sha = sha;
        this.width = width;
        this.height = height;
    }

    public final String getSha() {
        return this.sha;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardRef)) {
            return false;
        }
        CardRef ref = (CardRef) other;
        return this.sha.equals(ref.sha) && this.width == ref.width && this.height == ref.height;
    }

    @Override
    public int hashCode() {
        return (((this.sha.hashCode() * 31) + this.width) * 31) + this.height;
    }

    @Override
    public String toString() {
        return "EventArtSpec(sha=" + this.sha + ", width=" + this.width + ", height=" + this.height + ")";
    }
}
