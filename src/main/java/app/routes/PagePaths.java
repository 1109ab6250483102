package app.routes;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Bridge paths of pages that take only the session: the home-land page. */
public final class PagePaths {
    private PagePaths() {
    }

    /** The home land's static page of one session. */
    public static String forSession(String sid) throws UnsupportedEncodingException {
        return "/kgai/home/land/static?sid=" + URLEncoder.encode(sid, "UTF-8");
    }
}
