/*
 * Loads one player's rank-hold options from the PlayerStore once, at construction, and wraps each
 * in a MutableState2 for the UI. The mode string decides which flag and place keys are read and
 * how high the place count may go. Flags are read directly; numeric extras are parsed, defaulted
 * and clamped; the allow list becomes a set of lower-case names. Some fields are second names for
 * the same objects, so a write through one is seen through the other.
 */
package app.calc;

import app.license.PlayerStore;
import app.text.NumberParser2;
import app.text.StringUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import runtime.ComposerUtils;
import runtime.EmptyMarker;
import runtime.MutableState2;
import app.kvk.CharacterResetDialogKt;

/**
 * Rank-hold settings of one player, read from the player store and kept as compose state.
 * The mode "up" uses the up keys and a place limit of 100, any other mode the duel keys and 50.
 */
public final class RankHoldSettings {
    public final PlayerStore files;
    public final String email;
    public final String playerId;
    public final String mode;
    public final String stateKey;
    public final String placeKey;
    public final int limit;
    public final MutableState2 stateFlow;
    // Whether the rank hold runs for this player, under the name the settings panel reads.
    public final MutableState2 enabledState;
    public final MutableState2 crossFlow;
    public final MutableState2 spendFlow;
    public final MutableState2 placeCount;
    public final MutableState2 reservePct;
    public final Set allowedTypes;
    public final LinkedHashMap limits;
    public final LinkedHashMap keep;
    // The reserve rows read keep under this name.
    public final LinkedHashMap reserves;
    public final MutableState2 toggle;
    public final MutableState2 counter;
    public final MutableState2 textInput;
    public final MutableState2 dialogState;
    public final MutableState2 confirmed;

    public RankHoldSettings(PlayerStore files, String email, String playerId, String mode) {
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        this.files = files;
        this.email = email;
        this.playerId = playerId;
        this.mode = mode;

        // mode must not be null, since equals is called on it without the check the other three
        // parameters get; any value other than exactly "up", case included, selects the duel keys.
        boolean isUp = mode.equals("up");
        this.stateKey = isUp ? "rank_hold_up" : "rank_hold_duel";
        this.placeKey = isUp ? "rank_hold_up_place" : "rank_hold_duel_place";
        this.limit = isUp ? 100 : 50;

        this.stateFlow = ComposerUtils.mutableStateOf(
                PlayerStore.isFlagEnabled(files, email, playerId, this.stateKey),
                EmptyMarker.INSTANCE);
        // Same state object as stateFlow, not a copy, so toggling either updates both.
        this.enabledState = this.stateFlow;
        this.crossFlow = ComposerUtils.mutableStateOf(
                PlayerStore.isFlagEnabled(files, email, playerId, "rank_hold_up_cross"),
                EmptyMarker.INSTANCE);
        this.spendFlow = ComposerUtils.mutableStateOf(
                PlayerStore.isFlagEnabled(files, email, playerId, "rank_hold_spend"),
                EmptyMarker.INSTANCE);

        // A missing or non-numeric extra makes toIntOrNull return null, which falls back to 1. The
        // result is clamped to 1..limit and kept as a String, so a stored "250" in duel mode shows
        // "50" and a stored "0" shows "1".
        Integer placeRaw = StringsKt.toIntOrNull(files.getExtra(email, playerId, this.placeKey));
        int place = placeRaw != null ? placeRaw.intValue() : 1;
        this.placeCount = ComposerUtils.mutableStateOf(
                String.valueOf(CharacterResetDialogKt.coerceInInt(place, 1, this.limit)),
                EmptyMarker.INSTANCE);

        // Same parse for the reserve percentage, with default 2 and range 0..10: "15" becomes "10"
        // and "abc" becomes "2".
        Integer pctRaw = StringsKt.toIntOrNull(files.getExtra(email, playerId, "rank_hold_reserve_pct"));
        int pct = pctRaw != null ? pctRaw.intValue() : 2;
        this.reservePct = ComposerUtils.mutableStateOf(
                String.valueOf(CharacterResetDialogKt.coerceInInt(pct, 0, 10)),
                EmptyMarker.INSTANCE);

        List<?> holdItems = RankHoldConfig.holdItems;
        String allowRaw = files.getExtra(email, playerId, "rank_hold_allow");
        // A blank stored list is replaced by the built-in default list of item names.
        String joined = StringUtils.isBlank(allowRaw)
                ? "books1;books2;books3;runes1;runes2;runes3;reagents;potion1;hammers;shards;scroll1;soul1;vials;cards_n;cards_r;talent_books"
                : allowRaw;
        joined = NumberParser2.normalizeSeparators(joined, ",", ";");
        joined = NumberParser2.normalizeSeparators(joined, " ", ";");
        // Worked through: "Books1;;Runes2" splits into "Books1", "" and "Runes2". The loop trims
        // and lower-cases them to "books1", "" and "runes2", and the empty one is dropped below.
        Iterable<String> splitBySemis = StringUtils.split(joined, new String[]{";"}, 0, 6);
        ArrayList<String> mapped = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(splitBySemis, 10));
        for (String s : splitBySemis) {
            String trimmed = StringUtils.trim(s).toString();
            // lower-cases with Locale.ROOT and appends to mapped
            app.strings.StringUtils.addLowercase(trimmed, Locale.ROOT, "toLowerCase(...)", mapped);
        }
        ArrayList<String> nonEmpty = new ArrayList<String>();
        for (String s : mapped) {
            if (s.length() > 0) nonEmpty.add(s);
        }
        // toSet collapses duplicates, so "books1;BOOKS1" yields a single entry.
        this.allowedTypes = CollectionsKt.toSet(nonEmpty);
        List<?> holdItems1 = RankHoldConfig.holdItems;
        // The per-item limit and keep maps each come from their own extra through
        // RankHoldConfig.parseHoldMap.
        this.limits = RankHoldConfig.parseHoldMap(this.files.getExtra(this.email, this.playerId, "rank_hold_limits"));
        this.keep = RankHoldConfig.parseHoldMap(this.files.getExtra(this.email, this.playerId, "rank_hold_keep"));
        // reserves is the same map object as keep, so edits through either name are shared.
        this.reserves = this.keep;
        // The remaining states are not read from the store: each new instance starts with false,
        // 0, an empty string, a new Line and false.
        this.toggle = ComposerUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.INSTANCE);
        this.counter = ComposerUtils.mutableStateOf(Integer.valueOf(0), EmptyMarker.INSTANCE);
        this.textInput = ComposerUtils.mutableStateOf("", EmptyMarker.INSTANCE);
        this.dialogState = ComposerUtils.mutableStateOf(new Line(),
                EmptyMarker.INSTANCE);
        this.confirmed = ComposerUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.INSTANCE);
    }

    /** The check launcher clears the confirmed flag and sets the status line under these names. */
    public final MutableState2 getIsRunningAutomation() {
        return this.confirmed;
    }

    /**
     * Returns the same state object as dialogState, which initially holds a new Line.
     */
    public final MutableState2 getActiveTab() {
        return this.dialogState;
    }
}
