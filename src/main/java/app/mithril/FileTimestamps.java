package app.mithril;

import java.time.format.DateTimeFormatter;

/**
 * Формат метки времени в именах файлов.
 */
public abstract class FileTimestamps {
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss");
}
