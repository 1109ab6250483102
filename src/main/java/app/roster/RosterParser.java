package app.roster;

import kotlin.NoWhenBranchMatchedException;
import collections.CollectionUtils;
import collections.EmptyMap;
import app.collections.IndexedItem;
import common.StringUtils;
import app.functional.Function1;
import app.license.BotDataUtils;
import app.license.GameCharacter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import matching.TextMatch;
import app.range.IntProgressionIterator;
import app.range.IntRange;
import app.resources.LanguageRegistry;
import shared.KeyLambda;
import kotlin.text.Charsets;
import app.text.NumberParser;
import util.RangeBuilders;
import java.io.File;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parsing and formatting helpers for the roster: JSON and CSV input, character filtering, grouping
 * and sorting.
 */
public final class RosterParser {

    // Ищет в массиве users запись с login = android
    public static JSONObject findAndroidUser(JSONObject root) {
        // A missing or non-array "users" yields null, the same as no match.
        JSONArray users = root.optJSONArray("users");
        if (users == null) return null;
        IntRange range = RangeBuilders.until(0, users.length());
        ArrayList<JSONObject> entries = new ArrayList<>();
        IntProgressionIterator positions = range.iterator();
        while (positions.hasRemaining) {
            // Entries that are not objects are skipped; the first "android" login in array order
            // wins.
            JSONObject entry = users.optJSONObject(positions.nextInt());
            if (entry != null) entries.add(entry);
        }
        for (JSONObject u : entries) {
            if (NumberParser.sameText(u.optString("login"), "android")) return u;
        }
        return null;
    }

    public static void writeJsonFile(File file, JSONObject json) {
        try {
            File parent = file.getParentFile();
            // Creates missing directories so the write does not fail on a fresh path.
            if (parent != null) parent.mkdirs();
            BotDataUtils.writeText(file, json.toString(2));
        } catch (Throwable thrown) {
            // Any failure is rethrown as is, without wrapping, although the method declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    public static AutoMode parseAutoMode(String code) {
        // MANUAL is never returned. The code is trimmed before comparing. A null or unknown code
        // gives null.
        for (var m : AutoMode.values()) if (m != AutoMode.MANUAL && m.key.equals(code == null ? null : StringsKt.trim(code).toString())) return m;
        return null;
    }

    public static boolean readFlag(String key, JSONObject obj) {
        Object v = obj.opt(key);
        if (v instanceof Boolean) return (Boolean) v;
        // Only the integer part counts, so 0.5 reads as false.
        if (v instanceof Number) return ((Number) v).intValue() != 0;
        if (v instanceof String) {
            // After trimming and lower-casing, only "true", "1" and "yes" count as true. Any other
            // type, or a missing key, is false.
            Set<String> truthy = SetsKt.setOf(new String[]{"true", "1", "yes"});
            return TextMatch.isLowerCaseInSet(StringsKt.trim((String) v).toString(), Locale.ROOT, "toLowerCase(...)", truthy);
        }
        return false;
    }

    public static List<RosterChar> filterCharacters(List<GameCharacter> characters, RosterUser user, Map<String, KeepState> keep, int keepMin, Set<String> reloginEmails, Map<String, MetaRow> meta, Function1 deleted) {
        List<RosterChar> list = buildCharacterList(characters, user, reloginEmails, meta);
        List<RosterChar> visible = new ArrayList<>();
        for (RosterChar it : list) {
            // The deleted predicate receives the playerId and must return a Boolean.
            if (!((Boolean) deleted.invoke(it.source.playerId))) visible.add(it);
        }
        if (!visible.isEmpty()) {
            List<RosterChar> next = new ArrayList<>();
            for (RosterChar c : visible) {
                // Characters marked HIDDEN by the keep lists are dropped. CHOSEN, UNSEEN and FREE
                // stay.
                if (getVisibility(c, keep) != FormFieldHandler.HIDDEN) next.add(c);
            }
            visible = next;
        }

        // Trimming applies only when keepMin is positive and exceeded. Keep-matching characters
        // come first, then the rest, each in current order. With 5 visible, keepMin 3 and 1 match,
        // the result is the match plus the first 2 others.
        if (keepMin > 0 && visible.size() > keepMin) {
            List<RosterChar> chosen = new ArrayList<>();
            for (RosterChar c : visible) {
                if (matchesKeep(c, keep)) chosen.add(c);
            }
            List<RosterChar> rest = new ArrayList<>();
            for (RosterChar c : visible) {
                if (!matchesKeep(c, keep)) rest.add(c);
            }
            visible = CollectionsKt.take(CollectionsKt.plus((java.util.Collection<RosterChar>) chosen, (Iterable<RosterChar>) rest), keepMin);
        }

        return visible;
    }

    public static boolean matchesKeep(RosterChar c, Map<String, KeepState> keep) {
        ArrayList<String> aliases = c.source.uniqueAliases();
        if (aliases.isEmpty()) return false;
        for (String alias : aliases) {
            // Keep keys are looked up by the trimmed, lower-cased alias.
            String lowerAlias = StringsKt.trim(alias).toString().toLowerCase(Locale.ROOT);
            KeepState state = keep.get(lowerAlias);
            if (state != null && state.containsPlayer(c.source.playerId)) return true;
        }
        return false;
    }

    public static List<String> normalizeIds(List<String> raw) {
        ArrayList<String> parts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(raw, 10));
        for (String s : raw) {
            StringUtils.splitInto(s, parts);
        }
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String s : parts) {
            if (s.length() > 0) nonEmpty.add(s);
        }
        // Empty pieces are dropped before duplicates are removed.
        return CollectionsKt.distinct(nonEmpty);
    }

    public static String formatCompactCount(long value) {
        // Zero and negative values render as a dash, so every branch below sees a positive value.
        if (value <= 0) return "—";
        long abs = Math.abs(value);
        String out;
        // Thresholds are inclusive. 1_234_567 becomes "1.23" plus a space and the translated
        // million suffix.
        if (abs >= 1_000_000_000_000L)
            out = StringUtils.joinThree(formatDecimal(value / 1_000_000_000_000.0), " ", LanguageRegistry.translate("Трлн"));
        else if (abs >= 1_000_000_000L)
            out = StringUtils.joinThree(formatDecimal(value / 1_000_000_000.0), " ", LanguageRegistry.translate("млрд"));
        else if (abs >= 1_000_000L)
            out = StringUtils.joinThree(formatDecimal(value / 1_000_000.0), " ", LanguageRegistry.translate("млн"));
        else return NumberParser.replace(String.format(Locale.ROOT, "%,d", value), ",", "\u00A0");
        return out;
    }

    public static String formatDecimal(double d) {
        double abs = Math.abs(d);
        String out;
        if (abs >= 100) {
            // Truncates toward zero: 123.9 gives "123".
            out = String.valueOf((long) d);
        } else if (abs >= 10) {
            // One decimal, half-up, with no zero stripping: 12.0 stays "12.0", and 12.35 gives
            // "12.4".
            BigDecimal bd = BigDecimal.valueOf(d).setScale(1, RoundingMode.HALF_UP);
            out = bd.toPlainString();
        } else {
            BigDecimal bd = BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP);
            // Two decimals with trailing zeros stripped: 1.50 gives "1.5" and 2.00 gives "2". A
            // rounded zero is forced to scale 0, so -0.001 prints "0".
            BigDecimal nbd = bd.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bd.stripTrailingZeros();
            out = nbd.toPlainString();
        }
        return out;
    }

    public static LinkedHashMap<String, List<String>> groupNamesByAlias(List<RosterChar> characters, Collection<String> aliases) {
        ArrayList<String> normalizedAliases = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(aliases, 10));
        for (String alias : aliases) {
            StringUtils.addLowerCase(alias, Locale.ROOT, "toLowerCase(...)", normalizedAliases);
        }
        // The given aliases are lower-cased once so that playerIds can be tested against them.
        Set<String> aliasesSet = CollectionsKt.toSet(normalizedAliases);
        LinkedHashMap<String, List<String>> result = new LinkedHashMap<>();
        ArrayList<String> allAliases = new ArrayList<>();
        for (RosterChar ch : characters) {
            CollectionsKt.addAll(allAliases, ch.source.uniqueAliases());
        }
        Set<String> seen = new HashSet<>();
        ArrayList<String> uniqueAliases = new ArrayList<>();
        for (String alias : allAliases) {
            String lower = alias.toLowerCase(Locale.ROOT);
            // Each alias is keyed by its first spelling seen, compared case-insensitively, in
            // character order.
            if (seen.add(lower)) uniqueAliases.add(alias);
        }

        for (String alias : uniqueAliases) {
            List<RosterChar> chars = new ArrayList<>();
            for (RosterChar c : characters) {
                ArrayList<String> rowAliases = c.source.uniqueAliases();
                if (rowAliases.isEmpty()) continue;

                for (String a : rowAliases) {
                    if (NumberParser.sameText(a, alias)) {
                        // A character is listed only if its lower-cased playerId is in the given
                        // aliases. The break keeps it to once per key.
                        if (TextMatch.isLowerCaseInSet(c.source.playerId, Locale.ROOT, "toLowerCase(...)", aliasesSet)) chars.add(c);
                        break;
                    }
                }
            }

            List<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chars, 10));
            for (RosterChar c : chars) ids.add(c.source.playerId);
            // Aliases with no qualifying characters still get an empty list.
            result.put(alias, ids);
        }

        return result;
    }

    public static List<RosterChar> sortCharacters(List<RosterChar> list, AutoMode by, RosterOrderState s) {
        String before = s.sortBefore;
        AutoMode mode;
        if (by != AutoMode.MANUAL) {
            mode = by;
        } else {
            // In manual mode, the base order is the saved code in s.before. It falls back to
            // POWER_DESC when that code is missing or unknown.
            mode = parseAutoMode(before);
            if (mode == null) mode = AutoMode.POWER_DESC;
        }
        Collator cmp = Collator.getInstance();
        // SECONDARY strength ignores case but not accents, and uses the default locale.
        cmp.setStrength(Collator.SECONDARY);
        RowComparator raw = new RowComparator(3);
        // Dispatch is on ordinal, so reordering AutoMode changes which comparator each mode gets.
        // Ordinals 0 and 5 share one.
        Comparator baseCmp = switch (mode.ordinal()) {
            case 0, 5 -> new SortComparator(raw, 2);
            case 1 -> new SortComparator(raw, 0);
            case 2 -> new SortComparator(raw, 3);
            case 3 -> new SortComparator(raw, 1);
            case 4 -> new ChainedComparator(raw, cmp, 3);
            default -> throw new NoWhenBranchMatchedException();
        };

        // The automatic sort always runs first; the manual order is applied on top of it.
        List<RosterChar> out = CollectionsKt.sortedWith(list, baseCmp);
        if (by == AutoMode.MANUAL) {
            List<String> order = s.ids;
            if (!order.isEmpty()) {
                // Позиция каждого id в ручном порядке; пустые и повторные пропускаются
                Map<String, Integer> pos = new HashMap<>();
                int idx = 0;
                for (String c0 : order) {
                    int nextIdx = idx + 1;
                    if (idx < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String c = StringsKt.trim(c0).toString();
                    // Blank ids are skipped, and a repeated id keeps its first position.
                    if (c.length() > 0) pos.putIfAbsent(c, idx);
                    idx = nextIdx;
                }

                List<IndexedItem> indexed = app.collections.CollectionUtils.withIndex(out);
                KeyLambda position = new KeyLambda(10, pos);
                Iterable sortedIdx = CollectionsKt.sortedWith(indexed, new KeyLambda(11, position));
                out = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sortedIdx, 10));
                for (IndexedItem r : (Iterable<IndexedItem>) sortedIdx) out.add((RosterChar) r.value);
            }
        }
        return out;
    }

    public static ArrayList<RosterChar> buildCharacterList(List<GameCharacter> characters, RosterUser user, Set<String> reloginEmails, Map<String, MetaRow> meta) {

        Iterable<String> userAliases = user != null ? user.emails : null;
        // With no user or no emails, the alias set is empty and every character passes.
        if (userAliases == null) userAliases = (List) EmptyList.INSTANCE;
        ArrayList<String> t = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userAliases, 10));
        for (String a : userAliases) {
            StringUtils.addLowerCase(StringsKt.trim(a).toString(), Locale.ROOT, "toLowerCase(...)", t);
        }
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String a : t) {
            if (a.length() > 0) nonEmpty.add(a);
        }
        Set<String> accountAliases = CollectionsKt.toSet(nonEmpty);
        Map<String, MarkState> marks = user != null ? user.marks : null;
        if (marks == null) marks = (Map) EmptyMap.INSTANCE;

        List<GameCharacter> f = new ArrayList<>();
        for (GameCharacter c : characters) {
            if (!accountAliases.isEmpty()) {
                ArrayList<String> characterAliases = c.uniqueAliases();
                // Once the account has aliases, characters without any alias are excluded.
                if (characterAliases.isEmpty()) continue;
                boolean ok = false;
                for (String alias : characterAliases) {
                    if (TextMatch.isLowerCaseInSet(alias, Locale.ROOT, "toLowerCase(...)", accountAliases)) {
                        ok = true;
                        break;
                    }
                }
                if (!ok) continue;
            }
            f.add(c);
        }

        ArrayList<RosterChar> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(f, 10));
        for (GameCharacter c : f) {
            MarkState mk = marks.get(c.playerId);
            MetaRow m = meta.get(c.accountKey());
            // Meta values override the character's own values only when present: a non-blank name
            // or power, or a server id above 0.
            String n = m != null && !StringsKt.isBlank(m.name) ? m.name : null;
            if (n == null) n = c.name;
            int sv;
            if (m != null && m.serverId > 0) {
                sv = m.serverId;
            } else {
                Integer parsedServer = StringUtils.parseIntOrNull(c.serverId);
                // If the character's server text is not an integer, the server becomes 0.
                sv = parsedServer != null ? parsedServer : 0;
            }
            // Takes the higher castle of the two sources.
            int custle = Math.max(m != null ? m.castle : 0, c.castle);
            String pw = m != null && !StringsKt.isBlank(m.power) ? m.power : null;
            if (pw == null) pw = c.power;
            // An explicit bot mark wins and is inverted. Otherwise showBots is the inverse of the
            // character's own bots flag.
            boolean showBots = mk != null && mk.bot != null ? !mk.bot : !c.bots;
            boolean fav = mk != null && mk.favorite;
            boolean hid = mk != null && mk.hidden;
            // A null relogin set means the character's own flag is used. Otherwise the trimmed
            // email decides.
            boolean rel = reloginEmails == null ? c.needsRelogin : TextMatch.isLowerCaseInSet(StringsKt.trim(c.email).toString(), Locale.ROOT, "toLowerCase(...)", reloginEmails);
            String color = mk != null ? mk.color : null;
            // Color is never null; an unmarked character gets "".
            if (color == null) color = "";
            boolean listHidden = mk != null && mk.listHidden;
            result.add(new RosterChar(c, n, sv, custle, pw, showBots, fav, hid, rel, color, listHidden));
        }
        return result;
    }

    public static List<Map<String, String>> readCsvRows(File file) {
        // A missing file, a read failure or a header-only file all give an empty list, never null.
        if (!file.isFile()) return (List) EmptyList.INSTANCE;
        ArrayList<String> lines;
        try {
            lines = new ArrayList<>(FilesKt.readLines(file, Charsets.UTF_8));
        } catch (Exception ignored) {
            return (List) EmptyList.INSTANCE;
        }
        if (lines.size() < 2) return (List) EmptyList.INSTANCE;
        // A leading BOM is stripped so the first header name matches.
        ArrayList<String> headers = splitCsvLine(StringsKt.removePrefix(lines.get(0), "\uFEFF"));
        ArrayList<String> normalizedHeaders = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(headers, 10));
        for (String h : headers) {
            // One header cell may yield several names, all added in place.
            StringUtils.splitInto(h, normalizedHeaders);
        }
        Iterable<String> tail = CollectionUtils.drop(1, lines);
        List<String> rows = new ArrayList<>();
        for (String s : tail) {
            if (!StringsKt.isBlank(s)) rows.add(s);
        }
        List<Map<String, String>> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
        for (String line : rows) {
            ArrayList<String> values = splitCsvLine(line);
            Map<String, String> column = new LinkedHashMap<>();
            // Values pair with headers by position up to the shorter list. Extra values are
            // dropped, and missing columns are absent from the row map. A repeated header keeps
            // the later value.
            int limit = Math.min(normalizedHeaders.size(), values.size());
            for (int i = 0; i < limit; i++) {
                column.put(normalizedHeaders.get(i), StringsKt.trim(values.get(i)).toString());
            }

            result.add(column);
        }

        return result;
    }

    // Разбор строки CSV: запятые внутри кавычек не делят поля, "" внутри кавычек даёт одну кавычку
    public static ArrayList<String> splitCsvLine(String line) {
        ArrayList<String> result = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char ch = line.charAt(i);
            if (quoted && ch == '"' && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                current.append('"');
                i++;
            } else if (ch == '"') quoted = !quoted;
            else if (ch == ',' && !quoted) {
                result.add(current.toString());
                current.setLength(0);
            } else {
                current.append(ch);
            }
        }

        result.add(current.toString());
        return result;
    }

    public static long parseLooseLong(String value) {
        String raw = StringsKt.trim(value != null ? value : "").toString();
        // Spaces, non-breaking spaces and commas are removed as group separators, so "1,5" reads
        // as 15.
        raw = NumberParser.replace(raw, " ", "");
        raw = NumberParser.replace(raw, "\u00A0", "");
        raw = NumberParser.replace(raw, ",", "");
        if (raw.length() == 0) return 0L;
        Number exact = StringsKt.toLongOrNull(raw);
        // Exact integer parsing is tried before the decimal fallback.
        if (exact != null) return exact.longValue();
        Number d = StringsKt.toDoubleOrNull(raw);
        if (d != null) {
            double dv = d.doubleValue();
            if (Double.isInfinite(dv) || Double.isNaN(dv)) d = null;
        }
        // Decimals are floored, so "-2.5" gives -3. Infinite, NaN, empty or unparseable input
        // gives 0.
        return d != null ? (long) Math.floor(d.doubleValue()) : 0L;
    }

    public static JSONObject readJsonFile(File file) {
        JSONObject result;
        String text;
        if (file.isFile()) {
            try {
                // Strips a BOM first. A missing file, a read error or text that is not a JSON
                // object returns null.
                text = StringsKt.removePrefix(FilesKt.readText(file, Charsets.UTF_8), "\uFEFF");
                result = new JSONObject(text);
            } catch (Exception ignored) {
                result = null;
            }
        } else {
            result = null;
        }

        return result;
    }

    public static RosterUser parseRosterUser(JSONObject user) {
        JSONArray em = user.optJSONArray("emails");
        List<String> emails = null;
        if (em != null) {
            IntRange range = RangeBuilders.until(0, em.length());
            ArrayList<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            IntProgressionIterator positions = range.iterator();
            while (positions.hasRemaining) {
                list.add(em.optString(positions.nextInt()));
            }
            List<String> result = new ArrayList<>();
            for (String element : list) {
                // Blank emails are dropped, while order is kept.
                if (!StringsKt.isBlank(element)) {
                    result.add(element);
                }
            }

            emails = result;
        }

        if (emails == null) emails = (List) EmptyList.INSTANCE;
        Map<String, MarkState> marks = new LinkedHashMap<>();
        JSONObject mk = user.optJSONObject("marks");
        if (mk != null) {
            Iterator<String> keys = mk.keys();
            while (keys.hasNext()) {
                String email = keys.next();
                // Mark values that are not objects are skipped.
                JSONObject it = mk.optJSONObject(email);
                if (it != null) {
                    boolean favorite = readFlag("favorite", it);
                    boolean hidden = readFlag("hidden", it);
                    // bot stays null when the key is absent, so buildCharacterList falls back to
                    // the character's own flag.
                    Boolean bot = it.has("bot") ? Boolean.valueOf(readFlag("bot", it)) : null;
                    boolean deleted = readFlag("deleted", it);
                    boolean deletedShared = readFlag("deleted_shared", it);
                    String color = Colors.normalizeHex(it.optString("color"));
                    boolean hiddenRelogin = readFlag("hidden_relogin", it);
                    long reloginHeal = it.optLong("relogin_heal", 0L);
                    boolean listHidden = readFlag("list_hidden", it);
                    boolean pickHidden = readFlag("pick_hidden", it);
                    marks.put(email, new MarkState(favorite, hidden, bot, deleted, deletedShared, color, hiddenRelogin, reloginHeal, listHidden, pickHidden));
                }
            }
        }

        return new RosterUser(emails, marks);
    }

    // Видимость персонажа по спискам keep его псевдонимов
    public static FormFieldHandler getVisibility(RosterChar c, Map<String, KeepState> keep) {
        GameCharacter source = c.source;
        String id = source.playerId;
        if (StringsKt.isBlank(id)) return FormFieldHandler.FREE;
        boolean anyKeep = false;
        boolean matched = false;
        boolean membersMatched = false;
        ArrayList<String> aliases = source.uniqueAliases();
        for (String alias : aliases) {
            String lower = StringsKt.trim(alias).toString().toLowerCase(Locale.ROOT);
            KeepState set = keep.get(lower);
            if (set != null && set.exists) {
                Set<String> seenIds = set.seen;
                if (seenIds == null && set.ids.isEmpty()) continue;
                // A direct match in any counted list makes the result CHOSEN, regardless of other
                // aliases.
                if (set.containsPlayer(id)) {
                    matched = true;
                } else {
                    String playerId = StringUtils.requireParam(id, "playerId", id);
                    if (seenIds != null) {
                        for (String seenPlayerId : seenIds) {
                            if (NumberParser.sameText(seenPlayerId, playerId)) {
                                membersMatched = true;
                                break;
                            }
                        }
                    } else if (playerId.length() >= 8) {
                        membersMatched = true;
                    }
                }
                anyKeep = true;
            }
        }
        // CHOSEN wins over HIDDEN, and HIDDEN over UNSEEN. FREE applies when no alias had a
        // counted list.
        return anyKeep ? matched ? FormFieldHandler.CHOSEN : membersMatched ? FormFieldHandler.HIDDEN : FormFieldHandler.UNSEEN : FormFieldHandler.FREE;
    }

    // Пробрасывает проверяемое исключение без объявления throws
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
