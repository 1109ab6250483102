/*
 * File filter that accepts only regular files whose name starts with the prefix plus an underscore
 * and ends with .csv.
 */
package app.mithril;

import java.io.File;
import java.io.FileFilter;

import kotlin.text.StringsKt;
import util.StringUtils;

/**
 * Пропускает файлы .csv, имя которых начинается с префикса и «_».
 */
public final class CsvPrefixFilter implements FileFilter {
    public final String prefix;

    public CsvPrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override // java.io.FileFilter
    public final boolean accept(File f) {
        // Matching is case-sensitive: with prefix "ore", "ore_a.csv" passes, while "ore.csv",
        // "Ore_a.csv" and "ore_a.CSV" do not.
        return f.isFile() && StringsKt.startsWith(f.getName(), new StringBuilder().append(this.prefix).append("_").toString(), false) && StringsKt.endsWith(f.getName(), ".csv", false);
    }
}
