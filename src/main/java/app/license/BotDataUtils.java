package app.license;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.resources.LanguageRegistry;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * File, CSV, hex and timestamp helpers shared by the licence, sync and store code, and the
 * failover stamps of the two site hosts (read and written by HostFailoverInterceptor).
 */
public final class BotDataUtils {

    /** Until this time the mirror host is tried first; 0 when the primary is preferred. */
    public static volatile long lastSync;

    /** When the primary host last failed; 0 when no failure is recorded. */
    public static volatile long lastPingAt;

    /** When the mirror host last failed; 0 when no failure is recorded. */
    public static volatile long lastReplyAt;

    private BotDataUtils() {
    }

    /** A network error message with the hint about a VPN that blocks the site. */
    public static String withVpnHint(String message) {
        return message + " " + app.resources.LanguageRegistry.translate("Если включён VPN — добавьте ixnovia.ru в исключения VPN или выключите его.");
    }

    /** Writes text as UTF-8 through a temporary sibling that then replaces the file. */
    public static void writeText(File file, String text) {
        writeBytesAtomic(file, text.getBytes(StandardCharsets.UTF_8));
    }

    public static void writeBytesAtomic(File file, byte[] bytes) {
        try {
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            File tmp = new File(parent, file.getName() + ".tmp");
            try (FileOutputStream out = new FileOutputStream(tmp)) {
                out.write(bytes);
                out.getFD().sync();
            }
            if (!tmp.renameTo(file)) {
                file.delete();
                if (!tmp.renameTo(file)) {
                    tmp.delete();
                    throw new IOException("не записать " + file.getName());
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The file as a JSON object; null when it is missing, unreadable or not an object. */
    public static JSONObject readJsonFile(File file) {
        try {
            if (!file.isFile()) {
                return null;
            }
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
            // A byte order mark is dropped.
            if (text.length() > 0 && text.charAt(0) == 65279) {
                text = text.substring(1);
            }
            return text.length() == 0 ? null : new JSONObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Epoch seconds or milliseconds (digits; under 10^12 counts as seconds) or an ISO-8601 date
     * time with an offset or "Z"; a local date time counts as UTC. Null when blank or unparsable.
     */
    public static Long parseTimestamp(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        if (value.length() == 0 || value.equals("null")) {
            return null;
        }
        try {
            if (value.matches("\\d+")) {
                long number = Long.parseLong(value);
                return number < 1_000_000_000_000L ? number * 1000 : number;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        try {
            return Instant.parse(value).toEpochMilli();
        } catch (Exception e) {
        }
        try {
            return OffsetDateTime.parse(value).toInstant().toEpochMilli();
        } catch (Exception e) {
        }
        try {
            return LocalDateTime.parse(value).toInstant(ZoneOffset.UTC).toEpochMilli();
        } catch (Exception e) {
            return null;
        }
    }

    /** One of solo, multi, pack15, pack30, pack60 (lowercased with Locale.ROOT); anything else is solo. */
    public static String normalizePlan(String plan) {
        String key = plan == null ? "" : plan.trim().toLowerCase(Locale.ROOT);
        switch (key) {
            case "multi":
            case "pack15":
            case "pack30":
            case "pack60":
                return key;
            default:
                return "solo";
        }
    }

    /**
     * A server name: 1 to 32 characters of a-z, 0-9, '-' or '_' after trimming and lowercasing,
     * and not "auto"; null otherwise.
     */
    public static String normalizeServer(String server) {
        if (server == null) {
            return null;
        }
        String key = server.trim().toLowerCase(Locale.ROOT);
        if (key.length() == 0 || key.length() > 32 || key.equals("auto")) {
            return null;
        }
        for (int i = 0; i < key.length(); i++) {
            char ch = key.charAt(i);
            if (!(ch >= 'a' && ch <= 'z') && !(ch >= '0' && ch <= '9') && ch != '-' && ch != '_') {
                return null;
            }
        }
        return key;
    }

    /**
     * The server the device's sync copy was last made against (runtime/kgsync/state.json), when
     * that copy belongs to account (runtime/kgsync/owner.txt, ignoring case); null otherwise.
     */
    public static String findServerForAccount(File dataDir, String account) {
        try {
            File syncDir = new File(dataDir, "runtime/kgsync");
            File ownerFile = new File(syncDir, "owner.txt");
            if (ownerFile.isFile()) {
                String owner = new String(Files.readAllBytes(ownerFile.toPath()), StandardCharsets.UTF_8).trim();
                if (!owner.equalsIgnoreCase(account == null ? "" : account.trim())) {
                    return null;
                }
            }
            JSONObject state = readJsonFile(new File(syncDir, "state.json"));
            return state == null ? null : normalizeServer(state.optString("srv"));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Records who owned the device's sync copy before the licence account changed, so the next
     * sync treats the copy as another account's (runtime/kgsync/owner.txt). An owner already
     * recorded stays.
     */
    public static void rememberOwner(File dataDir, String owner) {
        try {
            File ownerFile = new File(dataDir, "runtime/kgsync/owner.txt");
            if (!ownerFile.isFile()) {
                writeText(ownerFile, owner);
            }
        } catch (Exception e) {
        }
    }

    /** URL query encoding as UTF-8; null encodes as "". */
    public static String encodeQuery(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Quotes a CSV field that holds a comma, a quote or a line break; quotes are doubled. Null is "". */
    public static String csvEscape(String value) {
        if (value == null) {
            return "";
        }
        if (value.indexOf(',') < 0 && value.indexOf('"') < 0 && value.indexOf('\n') < 0 && value.indexOf('\r') < 0) {
            return value;
        }
        return "\"" + value.replace("\"", "\"\"") + "\"";
    }

    public static String escapeCsv(String value) {
        return csvEscape(value);
    }

    /**
     * The rows of a CSV file with a header line, each a LinkedHashMap from column name to value.
     * A missing or unreadable file gives an empty list.
     */
    public static ArrayList readCsv(File file) {
        ArrayList rows = new ArrayList();
        try {
            if (!file.isFile()) {
                return rows;
            }
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            if (text.length() > 0 && text.charAt(0) == 65279) {
                text = text.substring(1);
            }
            List<List<String>> records = parseCsv(text);
            if (records.isEmpty()) {
                return rows;
            }
            List<String> header = records.get(0);
            for (int r = 1; r < records.size(); r++) {
                List<String> record = records.get(r);
                // Blank lines are skipped.
                if (record.size() == 1 && record.get(0).length() == 0) {
                    continue;
                }
                LinkedHashMap row = new LinkedHashMap();
                for (int c = 0; c < header.size(); c++) {
                    row.put(header.get(c).trim(), c < record.size() ? record.get(c) : "");
                }
                rows.add(row);
            }
        } catch (Exception e) {
        }
        return rows;
    }

    public static List readCsvMaps(File file) {
        return readCsv(file);
    }

    public static List readKeyValueCsv(File file) {
        return readCsv(file);
    }

    public static List<Map<String, String>> readCsvRecords(File file) {
        return (List<Map<String, String>>) readCsv(file);
    }

    /** The key,value rows of the file, one per key: a later row's value replaces an earlier one in place. */
    public static ArrayList readUniqueKeyValues(File file) {
        ArrayList rows = new ArrayList();
        LinkedHashMap byKey = new LinkedHashMap();
        for (Object item : readCsv(file)) {
            LinkedHashMap row = (LinkedHashMap) item;
            String key = (String) row.get("key");
            if (key == null) {
                key = "";
            }
            LinkedHashMap existing = (LinkedHashMap) byKey.get(key);
            if (existing != null) {
                existing.put("value", row.get("value"));
            } else {
                byKey.put(key, row);
                rows.add(row);
            }
        }
        return rows;
    }

    // Splits CSV text into records; quoted fields may hold commas, doubled quotes and line breaks.
    private static List<List<String>> parseCsv(String text) {
        List<List<String>> records = new ArrayList<>();
        List<String> record = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        int i = 0;
        while (i < text.length()) {
            char ch = text.charAt(i);
            if (quoted) {
                if (ch == '"') {
                    if (i + 1 < text.length() && text.charAt(i + 1) == '"') {
                        field.append('"');
                        i++;
                    } else {
                        quoted = false;
                    }
                } else {
                    field.append(ch);
                }
            } else if (ch == '"') {
                quoted = true;
            } else if (ch == ',') {
                record.add(field.toString());
                field.setLength(0);
            } else if (ch == '\n' || ch == '\r') {
                if (ch == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') {
                    i++;
                }
                record.add(field.toString());
                field.setLength(0);
                records.add(record);
                record = new ArrayList<>();
            } else {
                field.append(ch);
            }
            i++;
        }
        if (field.length() > 0 || !record.isEmpty()) {
            record.add(field.toString());
            records.add(record);
        }
        return records;
    }

    public static String sha256Hex(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 15, 16));
                sb.append(Character.forDigit(b & 15, 16));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Bytes of a hex string (two digits a byte, either case); an odd length or a non-hex digit throws. */
    public static byte[] hexToBytes(String hex) {
        String text = hex.trim();
        if (text.length() % 2 != 0) {
            throw new IllegalArgumentException("hex length");
        }
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(text.charAt(i * 2), 16);
            int low = Character.digit(text.charAt(i * 2 + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("hex digit");
            }
            bytes[i] = (byte) ((high << 4) | low);
        }
        return bytes;
    }

    public static byte[] decodeHex(String hex) {
        return hexToBytes(hex);
    }

    /** A short text for a licence status that gives no access. */
    public static String describeAccess(LicenseStatus status) {
        switch (status) {
            case BLOCKED:
                return LanguageRegistry.translate("Аккаунт заблокирован");
            case OTHER_DEVICE:
                return LanguageRegistry.translate("Лицензия привязана к другому устройству");
            case BAD_SIGNATURE:
                return LanguageRegistry.translate("Подпись лицензии не сошлась");
            case PAID:
                return LanguageRegistry.translate("Подписка активна");
            case TRIAL:
                return LanguageRegistry.translate("Пробный доступ");
            case TRIAL_ENDED:
                return LanguageRegistry.translate("Пробный период закончился");
            case PAID_ENDED:
                return LanguageRegistry.translate("Подписка закончилась");
            case NEVER:
                return LanguageRegistry.translate("Доступа пока нет");
            default:
                return LanguageRegistry.translate("Лицензии ещё нет");
        }
    }

    /**
     * The characters of the engine's /accounts reply: {"accounts": [{email, player_id, name,
     * server_id, castle, power, bots, needs_relogin, aliases: [emails]}]}, in the order given.
     */
    public static ArrayList<GameCharacter> parseAccounts(JSONObject reply) {
        ArrayList<GameCharacter> list = new ArrayList<>();
        JSONArray rows = reply.optJSONArray("accounts");
        if (rows == null) {
            return list;
        }
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row == null) {
                continue;
            }
            ArrayList<String> aliases = new ArrayList<>();
            JSONArray names = row.optJSONArray("aliases");
            if (names != null) {
                for (int j = 0; j < names.length(); j++) {
                    aliases.add(names.optString(j));
                }
            }
            list.add(new GameCharacter(row.optString("email"), row.optString("player_id"), row.optString("name"),
                    row.optString("server_id"), row.optInt("castle"), row.optString("power"), row.optBoolean("bots"),
                    row.optBoolean("needs_relogin"), aliases));
        }
        return list;
    }
}
