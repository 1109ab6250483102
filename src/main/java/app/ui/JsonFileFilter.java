package app.ui;

import app.text.NumberParser2;
import java.io.File;
import java.io.FileFilter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Accepts only regular files whose name ends with ".json". Directories and other entries are
 * always rejected.
 */
public final class JsonFileFilter implements FileFilter {
    @Override
    public final boolean accept(File f) {
        if (f.isFile()) {
            String name = f.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            return NumberParser2.endsWith(name, ".json", false);
        }
        return false;
    }
}
