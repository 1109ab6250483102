package fileio;

import java.io.File;
import java.nio.charset.Charset;

/** File text helpers. */
public final class FileTexts {
    private FileTexts() {
    }

    // Весь файл как текст в данной кодировке.
    public static String read(File file, Charset charset) {
        return kotlin.io.FilesKt.readText(file, charset);
    }
}
