package app.farm2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.license.FileUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Отметки и локальные настройки фичи хранятся в папке данных в файле
 * `kvk_marks/capture.txt`, по одной строке `ключ=значение`.
 *
 * Файл общий для всех ключей; читаем/пишем с диска с кэшем по пути папки.
 */
public abstract class MarkStore {

    /**
     * Счётчик ревизий отметок: увеличивается при каждой записи ([saveMark]).
     */
    public static final G.l0_2 revision
            = G.d.P(0);

    /**
     * Parsed files are cached by the data folder's absolute path. After the first load the file is
     * not read again, so edits made other than through saveMark are not seen.
     */
    public static final ConcurrentHashMap<String, Map<String, String>> cache
            = new ConcurrentHashMap<>();

    public static final List<String> allKinds;

    public static final List<String> defaultKinds;

    /**
     * Читает одно значение настройки; отсутствующее или пустое значение даёт fallback.
     */
    public static String readSetting(File dataDir, String key,
                                     String fallback) {
        LinkedHashMap<String, String> marks = loadMarks(dataDir);
        String str = marks.get(key);
        if (str != null && str.length() > 0) {
            fallback = str;
        }
        return fallback;
    }

    /**
     * Виды целей: список через запятую под ключом «kinds», только из [allKinds];
     * если не осталось ни одного — [defaultKinds].
     */
    public static List<String> loadKinds(File dataDir) {
        // Example: "kinds=nest,foo" gives [nest], while "kinds=foo" gives defaultKinds. An empty
        // value counts as unset.
        Iterable parts = d2.l_2.Q0(readSetting(dataDir, "kinds",
                I1.n_2.l1(defaultKinds, ",", null, null, null, 62)), new char[]{','});
        List split = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            split.add(StringsKt.trim((String) it.next()).toString());
        }
        List filtered = new ArrayList<>();
        Iterator filterIterator = split.iterator();
        while (filterIterator.hasNext()) {
            Object item = filterIterator.next();
            if (allKinds.contains((String) item)) {
                filtered.add(item);
            }
        }
        List kinds = CollectionsKt.distinct(filtered);
        if (kinds.isEmpty()) {
            return defaultKinds;
        }
        return kinds;
    }

    /**
     * Returns the cached map itself, so changes made by a caller, as in saveMark, are seen by
     * every later reader of the same folder.
     */
    public static LinkedHashMap<String, String> loadMarks(File dataDir) {
        ConcurrentHashMap<String, Map<String, String>> concurrentHashMap 
                = cache;
        String path = dataDir.getAbsolutePath();
        Object cached = concurrentHashMap.get(path);
        if (cached == null) {
            File file = new File(new File(dataDir, "kvk_marks"), "capture.txt");
            String text = "";
            try {
                // A missing file leaves text empty. That gives an empty map, which is cached like
                // any other. A read error gives an empty map that is not cached.
                if (file.isFile()) {
                    text = StringsKt.removePrefix(FilesKt.readText(file, kotlin.text.Charsets.UTF_8), 
                            "\ufeff");
                }
            }
            catch (Exception e) {
                return new LinkedHashMap<>();
            }
            final LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            Iterator it = d2.l_2.Q0(text, new char[]{'\n'})
                    .iterator();
            while (it.hasNext()) {
                String line = StringsKt.trim((String) it.next())
                        .toString();
                int eq = d2.l_2.C0(line, '=', 0, false, 6);
                // eq > 0 keeps the key non-empty. Everything after position eq, including further
                // '=' signs, becomes the value. A repeated key keeps its last value in its first
                // position.
                if (eq > 0) {
                    String substring = line.substring(0, eq);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    String key = StringsKt.trim(substring).toString();
                    String value = line.substring(eq + 1);
                    Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                    linkedHashMap.put(key, value);
                }
            }
            // If another thread cached this path first, its map is returned and this one is
            // dropped, so all callers share one instance.
            Object existing = concurrentHashMap.putIfAbsent(path, linkedHashMap);
            cached = existing == null ? linkedHashMap : existing;
        }
        return (LinkedHashMap<String, String>) cached;
    }

    public static void saveMark(File dataDir, String coord,
                                String value) {
        // The in-memory value is set before writing, so it stays even if the write fails, unless
        // the file could not be read, when nothing is kept or written. revision
        // is still incremented in that case.
        LinkedHashMap<String, String> marks = loadMarks(dataDir);
        marks.put(coord, value);
        try {
            File file = new File(new File(dataDir, "kvk_marks"), "capture.txt");
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The whole map is rewritten on every save, not only the changed entry.
            Set entrySet = marks.entrySet();
            Intrinsics.checkNotNullExpressionValue(entrySet, "<get-entries>(...)");
            String text = I1.n_2.l1(
                    (Iterable) entrySet, "", null, null, new NotificationAction(20), 30);
            if (cache.get(dataDir.getAbsolutePath()) == marks) {
                FileUtilsKt.writeText(file, text);
            }
        }
        catch (Exception e) {
            /*... ignored */
        }
        G.l0_2 state = revision;
        state.g(state.f() + 1);
    }

    static {
        // defaultKinds is a subset of allKinds, so the default used when kinds is unset passes the
        // filter in loadKinds intact.
        List kinds = CollectionsKt.listOf(new String[]{"fortress", "tower", "nest", "capital", "pass"});
        allKinds = kinds;
        defaultKinds = CollectionsKt.listOf(new String[]{"fortress", "tower"});
    }
}
