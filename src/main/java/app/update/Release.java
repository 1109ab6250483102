/*
 * Immutable value describing one release: its version string and numeric code, download url and
 * file name, SHA-256 text, size, availability, minimum version and whether it is mandatory.
 * equals, hashCode and toString cover the nine constructor arguments. The two alias fields are
 * left out of all three, which changes nothing because they always copy code and filename.
 */
package app.update;

import app.format.FieldHelpers;
import app.hash.IntHashing;
import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Release {
    public final String version;
    public final int code;
    public final String url;
    /**
     * The only string the constructor does not null-check, so it may be null; equals compares it
     * through the null-tolerant areEqual.
     */
    public final String filename;
    public final String sha256;
    public final long size;
    public final boolean available;
    public final String minVersion;
    public final boolean mandatory;
    // code and filename under the names the update manager reads
    public final int versionCode;
    public final String fileName;

    /**
     * Argument order is version, code, url, filename, sha256, size, available, minVersion,
     * mandatory; a null version, url, sha256 or minVersion throws before any field is set.
     */
    public Release(String str, int i, String str2, String str3, String str4, long j, boolean z, String str5, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "version");
        Intrinsics.checkNotNullParameter(str2, "url");
        Intrinsics.checkNotNullParameter(str4, "sha256");
        Intrinsics.checkNotNullParameter(str5, "minVersion");
        this.version = str;
        this.code = i;
        this.url = str2;
        this.filename = str3;
        this.sha256 = str4;
        this.size = j;
        this.available = z;
        this.minVersion = str5;
        this.mandatory = z2;
        this.versionCode = i;
        this.fileName = str3;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Release)) {
            return false;
        }
        Release release = (Release) other;
        return Intrinsics.areEqual(this.version, release.version) && this.code == release.code && Intrinsics.areEqual(this.url, release.url) && Intrinsics.areEqual(this.filename, release.filename) && Intrinsics.areEqual(this.sha256, release.sha256) && this.size == release.size && this.available == release.available && Intrinsics.areEqual(this.minVersion, release.minVersion) && this.mandatory == release.mandatory;
    }

    public final int hashCode() {
        int hashCode = this.version.hashCode() * 31;
        // Each helper takes the running hash, the multiplier 31 and the next field. The chain
        // folds code, url, filename, sha256, size, available and minVersion, in declaration order,
        // onto version's hash times 31.
        int hash = StringUtils.hashString(FieldHelpers.hashBoolean(FieldHelpers.hashLong(StringUtils.hashString(StringUtils.hashString(StringUtils.hashString(IntHashing.hashInt(this.code, hashCode, 31), 31, this.url), 31, this.filename), 31, this.sha256), 31, this.size), 31, this.available), 31, this.minVersion);
        // mandatory is added last, without a further multiply.
        return Boolean.hashCode(this.mandatory) + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Release(version=");
        sb.append(this.version);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", filename=");
        sb.append(this.filename);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", minVersion=");
        sb.append(this.minVersion);
        sb.append(", mandatory=");
        return FieldHelpers.appendAndClose(sb, this.mandatory, ")");
    }
}
