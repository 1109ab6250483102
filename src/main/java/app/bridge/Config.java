/*
 * Immutable settings bundle for the bridge. The constructor stores the caller's values: data
 * directory, secret, account, hwid, server list, messages, the two callbacks, device key and
 * language. It fixes every other field to a constant: version string, API port 8766, platform,
 * empty remap, empty deny steps and three timing values. equals, hashCode and toString each walk
 * all 18 fields in one order: dataDir, secret, account, hwid, servers, appVersion, apiPort,
 * platform, remap, messages, log, deviceKey, lang, pulled, journalMinMs, hintWaitMs, denyStepsS,
 * denyPokeGapMs.
 */
package app.bridge;

import app.collections.EmptyMap;
import app.functional.Function1;
import app.hashing.IntHashing;
import app.locale.LocaleStrings;
import app.strings.StringUtils;
import app.ui.ComposeUtils;
import app.update.EcdsaSigner;
import app.update.FileEventHandler;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class Config {
    public final String account;
    public final String appVersion;
    public final int apiPort;
    public final File dataDir;
    /**
     * The constructor does not null-check this field, and it is the only one hashCode treats as
     * possibly null, adding 0 for it.
     */
    public final KeySource deviceKey;
    public final long denyPokeGapMs;
    /**
     * Always the empty list from the constructor; DenyBackoff treats an empty step list as its
     * built-in default steps.
     */
    public final List denyStepsS;
    public final long hintWaitMs;
    public final String hwid;
    public final long journalMinMs;
    public final String lang;
    public final Function1 log;
    public final Messages messages;
    public final String platform;
    public final Function1 pulled;
    public final Map remap;
    public final String secret;
    public final ArrayList servers;

    /**
     * Only dataDir, secret, hwid and lang are null-checked here. hashCode dereferences servers,
     * messages, log and pulled directly, so those must also be non-null for a Config to be hashed.
     * The deviceKey and both callback parameters are stored into the wider KeySource and Function1
     * fields.
     */
    public Config(File dataDir, String secret, String account, String hwid, ArrayList servers,
            Messages messages, FileEventHandler log, EcdsaSigner deviceKey, String lang, FileEventHandler pulled) {
        // remap and denyStepsS are never taken from parameters, so every Config starts with both
        // empty.
        Map remap = EmptyMap.INSTANCE;
        List denyStepsS = EmptyList.INSTANCE;
        Intrinsics.checkNotNullParameter(dataDir, "dataDir");
        Intrinsics.checkNotNullParameter(secret, "secret");
        Intrinsics.checkNotNullParameter(hwid, "hwid");
        Intrinsics.checkNotNullParameter(lang, "lang");
        this.dataDir = dataDir;
        this.secret = secret;
        this.account = account;
        this.hwid = hwid;
        this.servers = servers;
        this.appVersion = "3.0.219-server";
        this.apiPort = 8766;
        this.platform = "android";
        this.remap = remap;
        this.messages = messages;
        this.log = log;
        this.deviceKey = deviceKey;
        this.lang = lang;
        this.pulled = pulled;
        this.journalMinMs = 0L;
        // 600000 ms is ten minutes; journalMinMs starts at zero and denyPokeGapMs at 15000 ms.
        this.hintWaitMs = 600000L;
        this.denyStepsS = denyStepsS;
        this.denyPokeGapMs = 15000L;
    }

    /**
     * Value equality over all 18 fields. Callbacks, messages and the device key compare by their
     * own equals, and longs and the port compare by value.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Config)) {
            return false;
        }
        Config config = (Config) other;
        // areEqual is null-safe, so two configs that both have a null account or deviceKey still
        // compare equal on that field.
        if (!Intrinsics.areEqual(this.dataDir, config.dataDir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secret, config.secret)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, config.account)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hwid, config.hwid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.servers, config.servers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, config.appVersion)) {
            return false;
        }
        if (this.apiPort != config.apiPort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.platform, config.platform)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remap, config.remap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, config.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.log, config.log)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceKey, config.deviceKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lang, config.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pulled, config.pulled)) {
            return false;
        }
        if (this.journalMinMs != config.journalMinMs) {
            return false;
        }
        if (this.hintWaitMs != config.hintWaitMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.denyStepsS, config.denyStepsS)) {
            return false;
        }
        return this.denyPokeGapMs == config.denyPokeGapMs;
    }

    public int hashCode() {
        // Folds the fields with the usual multiply-by-31 scheme: each step adds the next field's
        // hash to the running total and multiplies by 31. The last field, denyPokeGapMs, is added
        // without a final multiply. The order must match equals so that equal configs hash alike.
        int identity = StringUtils.mixString(StringUtils.mixString(StringUtils.mixString(this.dataDir.hashCode() * 31, 31, this.secret), 31, this.account), 31, this.hwid);
        int withVersion = StringUtils.mixString((this.servers.hashCode() + identity) * 31, 31, this.appVersion);
        int withRemap = StringUtils.mixMap(StringUtils.mixString(IntHashing.mixInt(this.apiPort, withVersion, 31), 31, this.platform), 31, this.remap);
        int withMessages = (this.messages.hashCode() + withRemap) * 31;
        int withLog = (this.log.hashCode() + withMessages) * 31;
        KeySource keySource = this.deviceKey;
        // A null deviceKey contributes 0 instead of throwing.
        int withLang = StringUtils.mixString((withLog + (keySource == null ? 0 : keySource.hashCode())) * 31, 31, this.lang);
        int withTimes = LocaleStrings.mixLong(LocaleStrings.mixLong((this.pulled.hashCode() + withLang) * 31, 31, this.journalMinMs), 31, this.hintWaitMs);
        int withSteps = ComposeUtils.hashList(this.denyStepsS, withTimes, 31);
        return Long.hashCode(this.denyPokeGapMs) + withSteps;
    }

    /**
     * Renders every field as name=value in the same order as equals, closing with ")" after
     * denyPokeGapMs.
     */
    public String toString() {
        String appVersion = this.appVersion;
        String platform = this.platform;
        Map map = this.remap;
        Messages messages = this.messages;
        Function1 logCallback = this.log;
        KeySource keySource = this.deviceKey;
        String language = this.lang;
        Function1 pulledCallback = this.pulled;
        StringBuilder sb = new StringBuilder("Config(dataDir=");
        sb.append(this.dataDir);
        sb.append(", secret=");
        sb.append(this.secret);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", hwid=");
        sb.append(this.hwid);
        sb.append(", servers=");
        sb.append(this.servers);
        sb.append(", appVersion=");
        sb.append(appVersion);
        sb.append(", apiPort=");
        sb.append(this.apiPort);
        sb.append(", platform=");
        sb.append(platform);
        sb.append(", remap=");
        sb.append(map);
        sb.append(", messages=");
        sb.append(messages);
        sb.append(", log=");
        sb.append(logCallback);
        sb.append(", deviceKey=");
        sb.append(keySource);
        sb.append(", lang=");
        sb.append(language);
        sb.append(", pulled=");
        sb.append(pulledCallback);
        sb.append(", journalMinMs=");
        sb.append(this.journalMinMs);
        sb.append(", hintWaitMs=");
        sb.append(this.hintWaitMs);
        sb.append(", denyStepsS=");
        sb.append(this.denyStepsS);
        sb.append(", denyPokeGapMs=");
        return ComposeUtils.appendLongAndString(this.denyPokeGapMs, ")", sb);
    }
}
