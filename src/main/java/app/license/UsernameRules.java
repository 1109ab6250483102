package app.license;

/**
 * Ё and ё lie outside the А-я range, hence listed separately. No underscores are allowed.
 */
public abstract class UsernameRules {
   // 6 to 64 Latin or Cyrillic letters and digits
   public static final d2.i_2 usernameRegex = new d2.i_2("^[A-Za-z0-9А-Яа-яЁё]{6,64}$");
   // the same rule under the name the alliance forms read
   public static final d2.i_2 namePattern = usernameRegex;
}
