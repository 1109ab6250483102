/*
 * Accepts only regular files whose names end in .json, matched case-sensitively, so a directory
 * named x.json or a file ending in .JSON is rejected.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class JsonFileFilter implements FileFilter {
    @Override
    public final boolean accept(File f) {
        if (f.isFile()) {
            String name = f.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            return StringsKt.endsWith(name, ".json", false);
        }
        return false;
    }
}
