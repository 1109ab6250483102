package app.security;

import java.io.File;

/**
 * The three file calls the sync engine reads local files through: exists, delay (sleep ms) and
 * read (the bytes; throws IOException while the file is busy).
 */
public final class FileReadGate {
    public final Object exists;
    public final Object delay;
    public final Object read;

    /** Every call takes its default (the defaulted constructor; mask 12 from the sync engine). */
    public FileReadGate(int mask) {
        this.exists = (app.functional.Function1) file -> ((File) file).isFile();
        this.delay = (app.functional.Function1) ms -> {
            try {
                Thread.sleep(((Number) ms).longValue());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return kotlin.Unit.INSTANCE;
        };
        this.read = (app.functional.Function1) file -> kotlin.io.FilesKt.readBytes((File) file);
    }
}
