/*
 * Immutable value pairing a health flag with an expiry in seconds; equals, hashCode and toString
 * all use both fields, so two instances holding the same pair compare equal and hash alike.
 */
package app.license;

public final class MailInfo {
    public final boolean healthy;
    public final long expirySec;

    /**
     * Takes the expiry first, the reverse of the order toString prints.
     */
    public MailInfo(long expirySec, boolean healthy) {
        this.healthy = healthy;
        this.expirySec = expirySec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MailInfo)) {
            return false;
        }
        MailInfo other = (MailInfo) o;
        boolean healthy = other.healthy;
        if (this.healthy != healthy) {
            return false;
        }
        return expirySec == other.expirySec;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(healthy) * 31;
        return Long.hashCode(expirySec) + result;
    }

    @Override
    public final String toString() {
        return "MailInfo(healthy=" + healthy + ", expirySec=" + expirySec + ")";
    }
}
