/*
 * Builds a plain-text diagnostic snapshot and packs it with recent log files into an in-memory
 * zip. buildReport reads the cached license, ConnectionManager's engine state and the model's
 * players and statuses, and returns a UTC-stamped multi-line text. buildArchive takes that text as
 * its input, so the report must be built first and passed in. The three parts written to the
 * archive are the report, each loaded log and the scripts summary. Each one goes through
 * redactionRegex with a MatchTransforms(13) before its bytes are written.
 */
package app.dashboard;

import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.LicenseManager;
import app.license.GameSession;
import app.transforms.MatchTransforms;
import app.ui.MainViewModel;
import app.update.BotHelper;
import app.update.ConnectionManager;
import app.update.EngineState;
import app.widgets.AnchorStrip;

import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * Build diagnostic report, redact sensitive lines, diagnostic archive.
 */
public abstract class DiagnosticsKt {
    /** Matches a secret-bearing key and the rest of its line. */
    public static final d2.i_2 redactionRegex;

    static {
        Pattern.compile("^(?:(\\d\\d):(\\d\\d):(\\d\\d)(?:\\.\\d{1,3})? +)?\\[[0-9a-f]{6,12}] (?!<< |>> )");
        // Matching is case-insensitive because of (?i). From the key onward, up to 800 characters
        // that are not CR or LF are taken into the match. A key and its value on one line are
        // therefore one match, and anything past 800 characters on that line stays outside it.
        redactionRegex = new d2.i_2("(?i)(access_token|refresh_token|password_token|password|anonymous_password|authorization|bearer|sig_v2|sig_v3|\"sig\"|loopback_secret|[A-Z]+_LOOPBACK|X-[A-Z]+-Local|refreshTokenDpapi)[^\\r\\n]{0,800}");
    }

    public static String buildReport(AppComponents core, MainViewModel model) {
        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        // Timestamps use a fixed pattern, Locale.US and UTC, so the printed time does not vary
        // with device settings. A new formatter is made on each call.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        LicenseManager licenseManager = core.repository;
        JSONObject cachedLicense = licenseManager.getCachedLicense();
        EngineState engineState = (EngineState) ConnectionManager.readOnlyState.getValue();
        Iterable iterable = model.getStatusByPlayer().values();
        boolean isCollection = iterable instanceof Collection;
        int online = 0;
        // The isEmpty check only skips the loop for an empty Collection. A non-Collection Iterable
        // is always iterated, and if it is empty, online simply stays 0.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            for (GameSession status : (Iterable<GameSession>) iterable) {
                // Counts online players. If the counter would wrap past Integer.MAX_VALUE,
                // CollectionsKt.throwIndexOverflow is called and the method throws rather than reporting a negative
                // count.
                if (status.online && ++online < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        Iterable players = model.getPlayers();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(players, 10));
        for (GameCharacter player : (Iterable<GameCharacter>) players) {
            // Emails are lowercased with Locale.ROOT, so the result does not depend on the device
            // locale. "A@x" and "a@x" become the same string before CollectionsKt.distinct is applied.
            arrayList.add(player.email.toLowerCase(Locale.ROOT));
        }
        // Example: three characters where two share an address give mailCount 2, while the
        // character count printed later, taken from model.getPlayers().size(), is 3.
        int mailCount = CollectionsKt.distinct(arrayList).size();
        StringBuilder builder = new StringBuilder("===== Ixnovia AI (Android) \u2014 \u0434\u0438\u0430\u0433\u043d\u043e\u0441\u0442\u0438\u0447\u0435\u0441\u043a\u0438\u0439 \u0441\u043d\u0438\u043c\u043e\u043a =====\n")
                .append("\u0412\u0440\u0435\u043c\u044f (UTC): " + simpleDateFormat.format(new Date()))
                .append("\n\u041f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435: 3.0.219 (ru.ixnovia.app.server)\n")
                .append("Android: " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + "), "
                + Build.MANUFACTURER + " " + Build.MODEL).append('\n');
        String engineVersion = engineState.engineVersion;
        // When StringsKt.isBlank holds for the engine version, a dash is printed in its place.
        String string = builder.append("\u0414\u0432\u0438\u0436\u043e\u043a: "
                + String.valueOf(StringsKt.isBlank(engineVersion) ? "\u2014" : engineVersion)
                + ", \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0435: " + engineState.phase).append('\n')
                .append("HWID: " + core.network.getHwid()).append('\n')
                .append("\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f allow: " + LicenseManager.isLicenseActive(licenseManager, cachedLicense)).append('\n')
                .append("\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f \u043f\u043b\u0430\u043d: "
                .concat(LicenseManager.planLabel(cachedLicense))).append('\n')
                .append("\u041b\u0438\u0446\u0435\u043d\u0437\u0438\u044f account_id: "
                .concat(LicenseManager.getSignedString("account_id", cachedLicense))).append('\n')
                .append("\u041f\u043e\u0447\u0442: " + mailCount
                + ", \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0435\u0439: " + model.getPlayers().size()
                + ", \u0432 \u0441\u0435\u0442\u0438: " + online).append('\n').toString();
        return string;
    }

    /**
     * Diagnostic archive: report + truncated logs with redacted secrets.
     */
    public static byte[] buildArchive(AppComponents core, String report) throws IOException {
        d2.i_2 redactionRegex = DiagnosticsKt.redactionRegex;
        File fileDir = core.storage.logsDir;
        // Only these five names are read from the logs directory. When BotHelper.loadLogBytes
        // returns null for a name, that entry is skipped, so the archive holds only the logs that
        // load.
        Iterable list = CollectionsKt.listOf(new String[]{"errors.log", "bot_server.out.log", "activity.log", "autopilot.log",
                "connector.out.log"});
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(out);
        try {
            // Entries are written in a fixed order: diagnostic.txt first, then each loaded log
            // under its own file name, then scripts.log.
            zip.putNextEntry(new ZipEntry("diagnostic.txt"));
            byte[] bytes = redactionRegex.g(report, new MatchTransforms(13)).getBytes(kotlin.text.Charsets.UTF_8);
            zip.write(bytes);
            zip.closeEntry();
            for (String logName : (Iterable<String>) list) {
                byte[] truncatedLogBytes = BotHelper.loadLogBytes(core, fileDir, logName);
                if (truncatedLogBytes == null) {
                    continue;
                }
                // Keep only the last 500000 bytes of large logs.
                if (truncatedLogBytes.length > 500000) {
                    // Example: for a 600000-byte log, D0 receives 100000 and 600000, so the kept
                    // slice starts at offset 100000. The slice may begin inside a multi-byte UTF-8
                    // character, and new String decodes such bytes as a replacement character.
                    truncatedLogBytes = I1.m_2.D0(truncatedLogBytes.length - 500000, truncatedLogBytes.length, truncatedLogBytes);
                }
                Charset charset;
                // Each log is decoded as UTF-8, redacted as text, and re-encoded with the same
                // charset. Redaction therefore works on lines of characters, not raw bytes.
                String redacted = redactionRegex.g(new String(truncatedLogBytes, charset = kotlin.text.Charsets.UTF_8), new MatchTransforms(13));
                zip.putNextEntry(new ZipEntry(logName));
                byte[] redactedBytes = redacted.getBytes(charset);
                zip.write(redactedBytes);
                zip.closeEntry();
            }
            String text = BotHelper.fetchScriptsSummary(core);
            zip.putNextEntry(new ZipEntry("scripts.log"));
            byte[] scriptBytes = redactionRegex.g(text, new MatchTransforms(13)).getBytes(kotlin.text.Charsets.UTF_8);
            zip.write(scriptBytes);
            zip.closeEntry();
        } catch (Throwable th) {
            // On any failure the throwable is rethrown after AnchorStrip.closeFinally receives the
            // zip and that throwable. No byte array is returned in that case.
            try {
                throw th;
            } finally {
                AnchorStrip.closeFinally(zip, th);
            }
        }
        // On success, closeFinally is called with null before out.toByteArray is read, so the
        // buffer is taken only after the zip has been finished.
        AnchorStrip.closeFinally(zip, null);
        byte[] array = out.toByteArray();
        return array;
    }
}
