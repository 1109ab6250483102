package app.union;

import java.util.List;

/**
 * Texts of the sign-up settings: the hours-before choices offered (6 is the default).
 */
public final class SignupTexts {
    public static final List<Integer> hourOptions = List.of(1, 2, 3, 6, 12);

    private SignupTexts() {
    }
}
