package app.license;

/**
 * A contact for a trial request as the user typed it (raw) and normalized (value): a lowercased
 * email address, or a Telegram username without "@" when telegram is set.
 */
public final class Contact {
    public final String raw;

    public final String value;

    public final boolean telegram;

    public Contact(String raw, String value, boolean telegram) {
        this.raw = raw;
        this.value = value;
        this.telegram = telegram;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Contact)) {
            return false;
        }
        Contact o = (Contact) other;
        return raw.equals(o.raw) && value.equals(o.value) && telegram == o.telegram;
    }

    @Override
    public final int hashCode() {
        return (raw.hashCode() * 31 + value.hashCode()) * 31 + Boolean.hashCode(telegram);
    }

    @Override
    public final String toString() {
        return "Contact(raw=" + raw + ", value=" + value + ", telegram=" + telegram + ")";
    }
}
