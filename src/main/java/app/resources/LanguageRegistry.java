/*
 * Keeps the language catalogue and the active language as static state. getLanguages loads the
 * catalogue once, from the languages.json asset when context is set or from a desktop file
 * otherwise, and falls back to the built-in LANGUAGES. setLanguage resolves a code, loads its
 * translation map, updates current and its copies, saves the choice in prefs and bumps version.
 * translate and format look Russian source text up in that map; the date and locale helpers read
 * patterns and tags from the resolved entry. Set context and prefs before the first getLanguages
 * or setLanguage call, or assets are not read and the choice is not saved.
 */
package app.resources;

import A.q_2;

import G.d;
import G.l0_2;

import I1.K_2;
import I1.o_2;
import I1.y_2;

import android.content.Context;
import android.content.SharedPreferences;

import app.text.s_2;

import app.farm.u1_2;


import java.io.File;
import java.io.InputStream;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LanguageRegistry {

  /**
   * Built-in catalogue, used whenever languages.json is missing, unreadable, unparsable or yields
   * no entries.
   */
  public static final List LANGUAGES = CollectionsKt.listOf(new Language[] {
          new Language("ru", "Русский", true, u1_2.o0("ru"), CollectionsKt.listOf(new String[] {"rus", "ru-ru"}), "ru-RU", "ru", "d MMMM", "d MMMM yyyy", true),
          new Language("en", "English", true, u1_2.o0("en"), CollectionsKt.listOf(new String[] {"eng", "en-us"}), "en-US", "en", "MMMM d", "MMMM d, yyyy", true)
  });

  /**
   * Empty until the first getLanguages call; loadLanguageList never returns an empty list, so
   * after that the cache is only read.
   */
  public static volatile List languages = EmptyList.INSTANCE;
  /**
   * Overwritten by parseLanguages from the JSON "fallback" field, or "en" when that field is
   * blank.
   */
  public static volatile String fallback = "en";
  /**
   * Starts at 0; setLanguage adds one on each actual change.
   */
  public static final l0_2 version = d.P(0);
  /**
   * Starts as "ru", which makes translate return source text unchanged while translations holds
   * nothing.
   */
  public static volatile String current = "ru";
  /** current under the names other callers read; setLanguage keeps them equal to current. */
  public static volatile String language = "ru";
  public static volatile String currentLanguage = "ru";
  /** LANGUAGES under the names other callers read. */
  public static final List ENTRIES = LANGUAGES, entries = LANGUAGES, all = LANGUAGES, INSTANCE = LANGUAGES, supportedLanguages = LANGUAGES, SUPPORTED_LANGUAGES = LANGUAGES;
  /**
   * Map from Russian source text to text in the current language, replaced whole by setLanguage.
   */
  public static volatile Object translations = y_2.d;
  public static Context context;
  public static SharedPreferences prefs;

  public LanguageRegistry() {
  }

  @NotNull
  public static List getLanguages() {
    // The cache is filled only when still empty.
    if (languages.isEmpty()) {
      languages = loadLanguageList();
    }

    return languages;
  }

  /** The languages the selector row offers: the ready ones. */
  public static ArrayList entries() { return getReadyLanguages(); }

  @NotNull
  public static ArrayList getReadyLanguages() {
    // A new list on each call, in catalogue order.
    ArrayList readyLanguages = new ArrayList<>();
    for (Object element : getLanguages()) {
      if (((Language) element).ready) {
        readyLanguages.add(element);
      }
    }

    return readyLanguages;
  }

  @NotNull
  public static String getServerLanguage() {
    // Example: with current "en", the English entry's server "en" is returned. A blank server, or
    // a current code with no entry, returns current itself.
    Language language = findLanguage(current);
    if (language != null) {
      String server = language.server;
      if (StringsKt.isBlank(server)) {
        server = null;
      }
      if (server != null) {
        return server;
      }
    }

    return current;
  }

  @Nullable
  public static Language findLanguage(@Nullable String code) {
    // A null or blank code gives null. " ENG " becomes "eng", which matches no code but is an
    // English alias.
    String cleanCode = StringsKt.trim(code == null ? "" : code).toString().toLowerCase(Locale.ROOT);
    Intrinsics.checkNotNullExpressionValue(cleanCode, "toLowerCase(...)");
    if (cleanCode.length() == 0) {
      return null;
    }

    // Codes of all entries are checked before any alias, so a code always wins over another
    // entry's alias.
    for (Object element : getLanguages()) {
      if (((Language) element).code.equals(cleanCode)) {
        return (Language) element;
      }
    }

    // No exact code match: fall back to aliases.
    for (Object element : getLanguages()) {
      if (((Language) element).aliases.contains(cleanCode)) {
        return (Language) element;
      }
    }

    return null;
  }

  @NotNull
  public static String translate(@NotNull String ru) {
    Intrinsics.checkNotNullParameter(ru, "ru");
    // While current is "ru" the map is not consulted; otherwise text with no translation comes
    // back in Russian.
    if (Intrinsics.areEqual(current, "ru")) {
      return ru;
    }

    String translated = (String) ((Map) translations).get(ru);
    return translated != null ? translated : ru;
  }

  // Translates the text, then replaces {0}, {1}, ... with the arguments.
  @NotNull
  public static String format(@NotNull String ru, Object... args) {
    Intrinsics.checkNotNullParameter(ru, "ru");
    String result = translate(ru);
    // Counts the arguments, so the first one fills placeholder 0.
    int i = 0;

    for (Object arg : args) {
      int next = i + 1;
      String placeholder = q_2.g(i, "{", "}");
      String value;
      // A null argument, or one whose toString gives null, is inserted as an empty string.
      if (arg == null || (value = arg.toString()) == null) {
        value = "";
      }
      result = s_2.n0(result, placeholder, value);
      i = next;
    }

    return result;
  }

  @NotNull
  public static String formatLongDate(LocalDate date, @NotNull String code) {
    Intrinsics.checkNotNullParameter(code, "code");
    Language language = findLanguage(code);
    // An unknown code or blank pattern selects d MMMM yyyy; "en" selects MMMM d, yyyy with the
    // en-US locale.
    String dateFull = language != null ? language.dateFull : null;
    if (dateFull == null) {
      dateFull = "";
    }
    String pattern = StringsKt.isBlank(dateFull) ? "d MMMM yyyy" : dateFull;

    try {
      return date.format(DateTimeFormatter.ofPattern(pattern, getLocale(code)));
    } catch (Exception e) {
      // An invalid pattern from the JSON makes ofPattern throw; the date is then shown in ISO-8601
      // form.
      return date.toString();
    }
  }

  @NotNull
  public static String formatShortDate(LocalDate date, @NotNull String code) {
    Intrinsics.checkNotNullParameter(code, "code");
    Language language = findLanguage(code);
    String dateDay = language != null ? language.dateDay : null;
    if (dateDay == null) {
      dateDay = "";
    }
    // Same as formatLongDate, with dateDay and default d MMMM.
    String pattern = StringsKt.isBlank(dateDay) ? "d MMMM" : dateDay;

    try {
      return date.format(DateTimeFormatter.ofPattern(pattern, getLocale(code)));
    } catch (Exception e) {
      return date.toString();
    }
  }

  @NotNull
  public static Locale getLocale(@NotNull String code) {
    Intrinsics.checkNotNullParameter(code, "code");
    Language language = findLanguage(code);
    String culture = language != null ? language.culture : null;
    if (culture == null) {
      culture = "";
    }

    // Any code not in the catalogue, for example "de" when no such entry exists, also yields
    // ru-RU.
    Locale locale = Locale.forLanguageTag(StringsKt.isBlank(culture) ? "ru-RU" : culture);
    Intrinsics.checkNotNullExpressionValue(locale, "forLanguageTag(...)");
    return locale;
  }

  /**
   * Russian needs no map, and without a context no assets can be read, so both return at once.
   */
  public static Map loadTranslations(String code) {
    y_2 empty = y_2.d;
    if (Intrinsics.areEqual(code, "ru")) {
      return empty;
    }
    Context context = LanguageRegistry.context;
    if (context == null) {
      return empty;
    }

    // The per-language file is read first and the shared files after it, so a shared file's value
    // replaces the per-language one for the same key.
    HashMap map = new HashMap<>(8192);

    // Per-language file: flat key -> translated text.
    try {
      InputStream stream = context.getAssets().open("i18n/" + code + ".json");
      try {
        Intrinsics.checkNotNull(stream);
        byte[] bytes = ByteStreamsKt.readBytes(stream);
        JSONObject object = new JSONObject(new String(bytes, Charsets.UTF_8));
        Iterator<String> keys = object.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
        while (keys.hasNext()) {
          String key = keys.next();
          String value = object.optString(key);
          Intrinsics.checkNotNull(value);
          // Blank translations are dropped so translate keeps the Russian text for that key.
          if (StringsKt.isBlank(value)) {
            value = null;
          }
          if (value != null) {
            map.put(key, value);
          }
        }
      } catch (Throwable e) {
        w2.d.R(stream, e);
        throw e;
      }
      w2.d.R(stream, null);
    } catch (Exception e) {
      // Missing or unreadable file: keep what was read so far.
    }

    List knownLanguages = getLanguages();
    // File names such as ru.json and en.json, one per known language, go into the set the
    // shared-file scan skips.
    ArrayList languageFiles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(knownLanguages, 10));
    for (Object element : knownLanguages) {
      languageFiles.add(((Language) element).code.concat(".json"));
    }
    Set skippedFiles = K_2.Q0(CollectionsKt.toSet(languageFiles), "languages.json");

    Iterable extraFiles;
    try {
      String[] names = context.getAssets().list("i18n");
      if (names == null) {
        names = new String[0];
      }
      ArrayList found = new ArrayList<>();
      for (String name : names) {
        Intrinsics.checkNotNull(name);
        // The match on .json is case-sensitive, so a name ending in .JSON is not read.
        if (StringsKt.endsWith(name, ".json", false) && !skippedFiles.contains(name)) {
          found.add(name);
        }
      }
      // Sorting makes the overwrite order fixed: for a key present in several shared files, the
      // last file by name wins.
      extraFiles = CollectionsKt.sorted(found);
    } catch (Exception e) {
      extraFiles = EmptyList.INSTANCE;
    }

    // Shared files: key -> { language code -> translated text }.
    for (Object element : extraFiles) {
      String fileName = (String) element;
      try {
        InputStream stream = context.getAssets().open("i18n/" + fileName);
        try {
          Intrinsics.checkNotNull(stream);
          byte[] bytes = ByteStreamsKt.readBytes(stream);
          JSONObject object = new JSONObject(new String(bytes, Charsets.UTF_8));
          Iterator<String> keys = object.keys();
          Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
          while (keys.hasNext()) {
            String key = keys.next();
            // Keys whose value is not a JSON object are ignored.
            JSONObject entry = object.optJSONObject(key);
            if (entry != null) {
              // optString gives an empty string when the object has no entry for this code, which
              // the blank check then drops.
              String value = entry.optString(code);
              if (value != null) {
                if (StringsKt.isBlank(value)) {
                  value = null;
                }
                if (value != null) {
                  map.put(key, value);
                }
              }
            }
          }
        } catch (Throwable e) {
          w2.d.R(stream, e);
          throw e;
        }
        w2.d.R(stream, null);
      } catch (Exception e) {
        // Skip files that cannot be read.
      }
    }

    return map;
  }

  public static List loadLanguageList() {
    Context context = LanguageRegistry.context;
    List parsed = null;
    String json;

    try {
      if (context == null) {
        // Without an Android context, look for the desktop copy of the asset.
        ArrayList roots = o_2.K0(new String[] {System.getProperty("kgai.productRoot"), System.getenv("KGAI_PRODUCT_ROOT"), "../.."});
        ArrayList candidates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(roots, 10));
        // Roots are tried in order: system property, environment variable, then ../.. relative to
        // the working directory. An unset one is left out.
        for (Object root : roots) {
          candidates.add(new File((String) root, "desktop/src/assets/i18n/languages.json"));
        }

        File file = null;
        for (Object candidate : candidates) {
          if (((File) candidate).isFile()) {
            file = (File) candidate;
            break;
          }
        }

        // When no candidate is a file, json stays null and the built-in list is returned.
        json = file != null ? FilesKt.readText(file, Charsets.UTF_8) : null;
      } else {
        InputStream stream = context.getAssets().open("i18n/languages.json");
        try {
          Intrinsics.checkNotNull(stream);
          byte[] bytes = ByteStreamsKt.readBytes(stream);
          json = new String(bytes, Charsets.UTF_8);
        } catch (Throwable e) {
          w2.d.R(stream, e);
          throw e;
        }
        w2.d.R(stream, null);
      }
    } catch (Exception e) {
      json = null;
    }

    List result = EmptyList.INSTANCE;
    if (json != null) {
      try {
        parsed = parseLanguages(json);
      } catch (Exception e) {
        // A parse failure falls back to the built-in list, since result is still empty here.
        return result.isEmpty() ? LANGUAGES : result;
      }
    }
    if (parsed != null) {
      result = parsed;
    }

    // An empty parse, such as a file without a "languages" array or whose entries all lack a code,
    // also falls back to LANGUAGES.
    return result.isEmpty() ? LANGUAGES : result;
  }

  public static List parseLanguages(String json) throws JSONException {
    JSONObject object = new JSONObject(json);
    String fallbackCode = object.optString("fallback");
    // Set even when the file has no languages array, so fallback can change while the catalogue
    // stays built in.
    fallback = StringsKt.isBlank(fallbackCode) ? "en" : fallbackCode;
    JSONArray array = object.optJSONArray("languages");
    if (array == null) {
      return EmptyList.INSTANCE;
    }

    ArrayList list = new ArrayList<>();
    int length = array.length();
    for (int i = 0; i < length; i++) {
      // Entries that are not objects, or whose trimmed code is empty, are skipped.
      JSONObject entry = array.optJSONObject(i);
      if (entry != null) {
        String rawCode = entry.optString("code");
        Intrinsics.checkNotNullExpressionValue(rawCode, "optString(...)");
        String code = StringsKt.trim(rawCode).toString().toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(code, "toLowerCase(...)");
        if (code.length() != 0) {
          String rawName = entry.optString("name");
          // Example: {"code":" DE ","name":""} gives code "de", name "de", server "de", ready
          // false and spaces true.
          String name = StringsKt.isBlank(rawName) ? code : rawName;
          boolean ready = entry.optBoolean("ready", false);
          List cultures = readStringList("cultures", entry);
          List aliases = readStringList("aliases", entry);
          // culture and both date patterns are kept as given, empty when absent; getLocale and the
          // date formatters supply defaults.
          String culture = entry.optString("culture");
          Intrinsics.checkNotNullExpressionValue(culture, "optString(...)");
          String rawServer = entry.optString("server");
          String server = StringsKt.isBlank(rawServer) ? code : rawServer;
          String dateDay = entry.optString("date_day");
          Intrinsics.checkNotNullExpressionValue(dateDay, "optString(...)");
          String dateFull = entry.optString("date_full");
          Intrinsics.checkNotNullExpressionValue(dateFull, "optString(...)");
          boolean spaces = entry.optBoolean("spaces", true);
          list.add(new Language(code, name, ready, cultures, aliases, culture, server, dateDay, dateFull, spaces));
        }
      }
    }

    return list;
  }

  // Reads a JSON string array as trimmed, lower-cased, non-empty values.
  public static final List readStringList(String key, JSONObject object) {
    JSONArray array = object.optJSONArray(key);
    if (array == null) {
      return EmptyList.INSTANCE;
    }

    a2.c_2 indices = a.a_2.W0(0, array.length());
    ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
    a2.d iterator = indices.iterator();
    while (iterator.hasRemaining) {
      String value = array.optString(iterator.nextInt());
      Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
      q_2.u(StringsKt.trim(value).toString(), Locale.ROOT, "toLowerCase(...)", values);
    }

    // Values empty after trimming are removed, so an array of blank strings gives an empty list.
    ArrayList nonEmpty = new ArrayList<>();
    for (Object element : values) {
      if (((String) element).length() > 0) {
        nonEmpty.add(element);
      }
    }

    return nonEmpty;
  }

  /**
   * Synchronized so two calls cannot interleave their loads and writes. An unknown or not-ready
   * code is ignored, and an alias resolves to its entry's code, so "eng" sets "en".
   */
  public static synchronized void setLanguage(String code) {
    Intrinsics.checkNotNullParameter(code, "code");
    Language language = findLanguage(code);
    if (language != null) {
      if (!language.ready) {
        language = null;
      }
      if (language != null) {
        String newCode = language.code;
        // Choosing the active language again returns before any reload, save or version change.
        if (newCode.equals(current)) {
          return;
        }
        Map loaded = loadTranslations(newCode);
        // translations is written before the volatile current, so a thread that reads the new code
        // also sees its map.
        translations = loaded;
        current = newCode;
        LanguageRegistry.language = currentLanguage = newCode;
        SharedPreferences prefs = LanguageRegistry.prefs;
        if (prefs != null) {
          SharedPreferences.Editor editor = prefs.edit();
          if (editor != null) {
            // Saved under "language"; with prefs unset the choice lasts only for this process.
            SharedPreferences.Editor updated = editor.putString("language", newCode);
            if (updated != null) {
              updated.apply();
            }
          }
        }
        // Bump the version so observers pick up the new language.
        l0_2 version = LanguageRegistry.version;
        version.g(version.f() + 1);
      }
    }
  }

  // translate, format, getLocale, getServerLanguage and getReadyLanguages under the names other
  // callers use.
  public static String translate(String ru, Object... args) { return format(ru, args); }
  public static String tr(String ru) { return translate(ru); }
  public static String t(String ru) { return translate(ru); }
  public static String n(String ru) { return translate(ru); }
  public static String localize(String ru) { return translate(ru); }
  public static String c(String ru, Object... args) { return format(ru, args); }
  public static String translateFormat(String ru, Object... args) { return format(ru, args); }
  public static String trFormat(String ru, Object... args) { return format(ru, args); }
  public static Locale localeOf(String code) { return getLocale(code); }
  public static Locale locale(String code) { return getLocale(code); }
  public static Locale toLocale(String code) { return getLocale(code); }
  public static String serverLanguage() { return getServerLanguage(); }
  public static ArrayList readyLanguages() { return getReadyLanguages(); }

  // The Russian source of a text shown in the current language (lang "ru"), or fallback when the
  // text is no known translation.
  public static String orDefault(String text, String lang, String fallback) {
    // Text in the current language is returned as given.
    if (lang.equals(current)) {
      return text;
    }
    // Only a "ru" request searches the map, returning the key of the first entry whose value
    // equals text; if several keys share that value, map iteration order decides. Example: current
    // "en", map {"Привет"→"Hello"}, orDefault("Hello", "ru", "?") gives "Привет".
    for (Map.Entry entry : (Set<Map.Entry>) ((Map) translations).entrySet()) {
      if (lang.equals("ru") && text.equals(entry.getValue())) {
        return (String) entry.getKey();
      }
    }
    // Any other lang, or text with no matching translation, returns fallback.
    return fallback;
  }
}
