package app.ui;

import app.check.Intrinsics;
import app.text.NumberParser2;
import java.io.File;
import java.io.FileFilter;

/**
 * Accepts only regular files whose name ends with ".json". Directories and other entries are
 * always rejected.
 */
public final class JsonFileFilter implements FileFilter {
    @Override
    public final boolean accept(File f) {
        if (f.isFile()) {
            String name = f.getName();
            Intrinsics.checkExpressionNotNull(name, "getName(...)");
            return NumberParser2.endsWith(name, ".json", false);
        }
        return false;
    }
}
