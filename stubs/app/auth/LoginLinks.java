// Sign-in stand-in: the Facebook login link the login dialog copies. It asks for a token sent back to the
// login_success page (the page the dialog tells the user to copy from); the app id of the game is not known here.
package app.auth;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class LoginLinks {
    private LoginLinks() {
    }

    public static String facebookLoginUrl(String state) {
        return "https://www.facebook.com/dialog/oauth?redirect_uri="
                + URLEncoder.encode("https://www.facebook.com/connect/login_success.html", StandardCharsets.UTF_8)
                + "&response_type=token&state=" + URLEncoder.encode(state, StandardCharsets.UTF_8);
    }
}
