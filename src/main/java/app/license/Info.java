package app.license;

import java.util.Objects;

/**
 * A trial request record as the licence server returns it; text fields are "" when missing, and
 * hours is 0 when missing or not a number.
 */
public final class Info {
    public final String id;

    public final String status;

    public final String createdAt;

    public final String telegram;

    public final String email;

    public final String contact;

    public final String contactType;

    public final double hours;

    public final String note;

    public Info(String id, String status, String createdAt, String telegram, String email, String contact, String contactType, double hours, String note) {
        this.id = id;
        this.status = status;
        this.createdAt = createdAt;
        this.telegram = telegram;
        this.email = email;
        this.contact = contact;
        this.contactType = contactType;
        this.hours = hours;
        this.note = note;
    }

    /** How the request can be answered: the contact as sent, else "@" and the Telegram name, else the email. */
    public final String getContact() {
        if (!contact.trim().isEmpty()) {
            return contact;
        }
        if (!telegram.trim().isEmpty()) {
            return "@" + telegram;
        }
        return email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Info)) {
            return false;
        }
        Info o = (Info) other;
        return id.equals(o.id) && status.equals(o.status) && createdAt.equals(o.createdAt) && telegram.equals(o.telegram) && email.equals(o.email) && contact.equals(o.contact) && contactType.equals(o.contactType) && Double.compare(hours, o.hours) == 0 && note.equals(o.note);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(id, status, createdAt, telegram, email, contact, contactType, hours, note);
    }

    @Override
    public final String toString() {
        return "Info(id=" + id + ", status=" + status + ", createdAt=" + createdAt + ", telegram=" + telegram + ", email=" + email + ", contact=" + contact + ", contactType=" + contactType + ", hours=" + hours + ", note=" + note + ")";
    }
}
