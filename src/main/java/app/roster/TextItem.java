package app.roster;

/**
 * The account a sign-in form is for, given by its email (text is the same email under the name the
 * form jobs read).
 */
public final class TextItem {
    public final String email;
    public final String text;

    public TextItem(String email) {
        this.email = email;
        this.text = email;
    }
}
