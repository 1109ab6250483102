/*
 * Holds 31 immutable settings (strings, ints and booleans) with value equality, and turns them
 * into two outputs: a 32-slot line from toPipeString and a set of "inv_" keys written into a
 * caller's JSONObject by writeInvites. The no-argument constructor supplies a full default set
 * through the main constructor, which rejects null Strings. No field is reassigned after
 * construction, so a change is made by building a new instance with copy. That method keeps the
 * source's first 19 settings and takes each of the 12 invite settings either from its arguments or
 * from the source, chosen by mask bits. invPeace and invChatText go through the same
 * BattlePassStatus helpers in both outputs, so the line and the JSON agree on those two values.
 */
package garvavik;

import app.farm.BattlePassStatus;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import l.L_2;

import org.json.JSONException;
import org.json.JSONObject;

public final class GarvaVikPrefs2 {

	/**
	 * The first 19 fields, squads through noGather, are always taken unchanged from the source by
	 * copy, and writeInvites never reads them; of these, only toPipeString and the Object methods
	 * use them.
	 */
	public final String squads;
	public final boolean attack;
	public final int holdMinutes;
	public final int keepHome;
	public final int garrison;
	public final int rotateBelow;
	public final boolean heal;
	public final int healMax;
    public final String strikeMode;
    public final int strikeWindow;
    public final boolean rally;
	public final int rallyWait;
	public final boolean tpAuto;
	public final int tpRing;
    public final String tpBack;
	public final boolean shieldAfter;
    public final String towerMode;
    public final String towersPick;
	public final boolean noGather;
	/**
	 * invPeace through invChatText form the invite group: copy can replace each of these 12 on its
	 * own through one mask bit, writeInvites writes every one of them under an "inv_" key, and
	 * eight of them also have getters further down.
	 */
	public final String invPeace;
	public final String invMode;
	public final String invCapture;
	public final boolean invTp;
	public final boolean invReturn;
	public final int invReturnsMax;
	public final int invHome;
	public final int invServer;
	public final String invChat;
	public final int invChatMinutes;
	public final int invChatChannel;
	public final String invChatText;

    /**
     * Arguments map to the fields in declaration order, so for example holdMinutes is 60,
     * rotateBelow 70, healMax 10, strikeMode "always", towerMode "auto", invMode "home",
     * invCapture "off", invReturnsMax 20, invHome 1, invChat "card_text" and invChatMinutes 60.
     * With towerMode "auto", slot 2 of toPipeString comes out as "1", and the empty squads still
     * trims to "".
     */
    public GarvaVikPrefs2() {
        this("", true, 60, 0, 0, 70, true, 10, "always", 30, true, 5, false, 70, "home", false, "auto", "", true, "", "home", "off", true, true, 20, 1, 0, "card_text", 60, 0, "");
    }

    /**
     * Each String parameter goes through Intrinsics.checkNotNullParameter with its own field name. The ints and booleans
     * are stored as given, with no range check here.
     */
    public GarvaVikPrefs2(String squads, boolean attack, int holdMinutes, int keepHome, int garrison, int rotateBelow, boolean heal, int healMax, String strikeMode, int strikeWindow, boolean rally, int rallyWait, boolean tpAuto, int tpRing, String tpBack, boolean shieldAfter, String towerMode, String towersPick, boolean noGather, String invPeace, String invMode, String invCapture, boolean invTp, boolean invReturn, int invReturnsMax, int invHome, int invServer, String invChat, int invChatMinutes, int invChatChannel, String invChatText) {
        Intrinsics.checkNotNullParameter(squads, "squads");
        Intrinsics.checkNotNullParameter(strikeMode, "strikeMode");
        Intrinsics.checkNotNullParameter(tpBack, "tpBack");
        Intrinsics.checkNotNullParameter(towerMode, "towerMode");
        Intrinsics.checkNotNullParameter(towersPick, "towersPick");
        Intrinsics.checkNotNullParameter(invPeace, "invPeace");
        Intrinsics.checkNotNullParameter(invMode, "invMode");
        Intrinsics.checkNotNullParameter(invCapture, "invCapture");
        Intrinsics.checkNotNullParameter(invChat, "invChat");
        Intrinsics.checkNotNullParameter(invChatText, "invChatText");
        this.squads = squads;
        this.attack = attack;
        this.holdMinutes = holdMinutes;
        this.keepHome = keepHome;
        this.garrison = garrison;
        this.rotateBelow = rotateBelow;
        this.heal = heal;
        this.healMax = healMax;
        this.strikeMode = strikeMode;
        this.strikeWindow = strikeWindow;
        this.rally = rally;
        this.rallyWait = rallyWait;
        this.tpAuto = tpAuto;
        this.tpRing = tpRing;
        this.tpBack = tpBack;
        this.shieldAfter = shieldAfter;
        this.towerMode = towerMode;
        this.towersPick = towersPick;
        this.noGather = noGather;
        this.invPeace = invPeace;
        this.invMode = invMode;
        this.invCapture = invCapture;
        this.invTp = invTp;
        this.invReturn = invReturn;
        this.invReturnsMax = invReturnsMax;
        this.invHome = invHome;
        this.invServer = invServer;
        this.invChat = invChat;
        this.invChatMinutes = invChatMinutes;
        this.invChatChannel = invChatChannel;
        this.invChatText = invChatText;
    }

    @Override // java.lang.Object
    public String toString() {
        // The label reads "GarvaVikPrefs(" rather than the class name, so log output shows that
        // prefix; fields appear in declaration order with their raw values, untrimmed and
        // unconverted.
        return "GarvaVikPrefs(squads=" + this.squads + ", attack=" + this.attack + ", holdMinutes=" + this.holdMinutes + ", keepHome=" + this.keepHome + ", garrison=" + this.garrison + ", rotateBelow=" + this.rotateBelow + ", heal=" + this.heal + ", healMax=" + this.healMax + ", strikeMode=" + this.strikeMode + ", strikeWindow=" + this.strikeWindow + ", rally=" + this.rally + ", rallyWait=" + this.rallyWait + ", tpAuto=" + this.tpAuto + ", tpRing=" + this.tpRing + ", tpBack=" + this.tpBack + ", shieldAfter=" + this.shieldAfter + ", towerMode=" + this.towerMode + ", towersPick=" + this.towersPick + ", noGather=" + this.noGather + ", invPeace=" + this.invPeace + ", invMode=" + this.invMode + ", invCapture=" + this.invCapture + ", invTp=" + this.invTp + ", invReturn=" + this.invReturn + ", invReturnsMax=" + this.invReturnsMax + ", invHome=" + this.invHome + ", invServer=" + this.invServer + ", invChat=" + this.invChat + ", invChatMinutes=" + this.invChatMinutes + ", invChatChannel=" + this.invChatChannel + ", invChatText=" + this.invChatText + ")";
    }

    /**
     * Compares all 31 fields, Strings through Intrinsics.areEqual and primitives with !=. This has to stay in
     * step with hashCode so that equal prefs hash alike.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Identity check first, so comparing an instance with itself skips all 31 field
        // comparisons.
        if (this == obj) {
            return true;
        }
        // Rejects null and every other type; because the class is final, no subclass instance can
        // reach the field checks.
        if (!(obj instanceof GarvaVikPrefs2)) {
            return false;
        }
        GarvaVikPrefs2 garvaVikPrefs = (GarvaVikPrefs2) obj;
        // Fields are checked in declaration order and the method returns false at the first
        // mismatch, so the order affects only speed, never the result.
        if (!Intrinsics.areEqual(this.squads, garvaVikPrefs.squads)) {
            return false;
        }
        if (this.attack != garvaVikPrefs.attack) {
            return false;
        }
        if (this.holdMinutes != garvaVikPrefs.holdMinutes) {
            return false;
        }
        if (this.keepHome != garvaVikPrefs.keepHome) {
            return false;
        }
        if (this.garrison != garvaVikPrefs.garrison) {
            return false;
        }
        if (this.rotateBelow != garvaVikPrefs.rotateBelow) {
            return false;
        }
        if (this.heal != garvaVikPrefs.heal) {
            return false;
        }
        if (this.healMax != garvaVikPrefs.healMax) {
            return false;
        }
        if (!Intrinsics.areEqual(this.strikeMode, garvaVikPrefs.strikeMode)) {
            return false;
        }
        if (this.strikeWindow != garvaVikPrefs.strikeWindow) {
            return false;
        }
        if (this.rally != garvaVikPrefs.rally) {
            return false;
        }
        if (this.rallyWait != garvaVikPrefs.rallyWait) {
            return false;
        }
        if (this.tpAuto != garvaVikPrefs.tpAuto) {
            return false;
        }
        if (this.tpRing != garvaVikPrefs.tpRing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tpBack, garvaVikPrefs.tpBack)) {
            return false;
        }
        if (this.shieldAfter != garvaVikPrefs.shieldAfter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.towerMode, garvaVikPrefs.towerMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.towersPick, garvaVikPrefs.towersPick)) {
            return false;
        }
        if (this.noGather != garvaVikPrefs.noGather) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invPeace, garvaVikPrefs.invPeace)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invMode, garvaVikPrefs.invMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invCapture, garvaVikPrefs.invCapture)) {
            return false;
        }
        if (this.invTp != garvaVikPrefs.invTp) {
            return false;
        }
        if (this.invReturn != garvaVikPrefs.invReturn) {
            return false;
        }
        if (this.invReturnsMax != garvaVikPrefs.invReturnsMax) {
            return false;
        }
        if (this.invHome != garvaVikPrefs.invHome) {
            return false;
        }
        if (this.invServer != garvaVikPrefs.invServer) {
            return false;
        }
        if (!Intrinsics.areEqual(this.invChat, garvaVikPrefs.invChat)) {
            return false;
        }
        if (this.invChatMinutes != garvaVikPrefs.invChatMinutes) {
            return false;
        }
        if (this.invChatChannel != garvaVikPrefs.invChatChannel) {
            return false;
        }
        // The last field's comparison is returned directly instead of being followed by an
        // explicit true.
        return Intrinsics.areEqual(this.invChatText, garvaVikPrefs.invChatText);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Each of the 31 fields is folded in exactly once, in declaration order, matching the set
        // equals compares. The String fields are dereferenced directly, which relies on the
        // constructor having rejected null for all ten of them.
        int result = L_2.d(this.squads.hashCode() * 31, 31, this.attack);
        result = m.j_2.a(this.holdMinutes, result, 31);
        result = m.j_2.a(this.keepHome, result, 31);
        result = m.j_2.a(this.garrison, result, 31);
        result = L_2.d(m.j_2.a(this.rotateBelow, result, 31), 31, this.heal);
        result = A.q_2.a(m.j_2.a(this.healMax, result, 31), 31, this.strikeMode);
        result = L_2.d(m.j_2.a(this.strikeWindow, result, 31), 31, this.rally);
        result = L_2.d(m.j_2.a(this.rallyWait, result, 31), 31, this.tpAuto);
        result = A.q_2.a(m.j_2.a(this.tpRing, result, 31), 31, this.tpBack);
        result = L_2.d(result, 31, this.shieldAfter);
        result = A.q_2.a(result, 31, this.towerMode);
        result = A.q_2.a(result, 31, this.towersPick);
        result = L_2.d(result, 31, this.noGather);
        result = A.q_2.a(result, 31, this.invPeace);
        result = A.q_2.a(result, 31, this.invMode);
        result = A.q_2.a(result, 31, this.invCapture);
        result = L_2.d(result, 31, this.invTp);
        result = L_2.d(result, 31, this.invReturn);
        result = m.j_2.a(this.invReturnsMax, result, 31);
        result = m.j_2.a(this.invHome, result, 31);
        result = A.q_2.a(m.j_2.a(this.invServer, result, 31), 31, this.invChat);
        result = m.j_2.a(this.invChatMinutes, result, 31);
        result = m.j_2.a(this.invChatChannel, result, 31);
        // The final field's hash is added to the running result rather than passed through the
        // same helper calls as the others.
        return this.invChatText.hashCode() + result;
    }

    // All fields joined with "|", booleans written as 1/0.
    public final String toPipeString() {
        // Derived value for slot 2; it has no field of its own, which is why the array holds 32
        // entries for 31 fields.
        String towerFlag;
        String squadsText = StringsKt.trim(this.squads).toString();
        String holdMinutesText = String.valueOf(this.holdMinutes);
        String keepHomeText = String.valueOf(this.keepHome);
        String garrisonText = String.valueOf(this.garrison);
        String rotateBelowText = String.valueOf(this.rotateBelow);
        String healMaxText = String.valueOf(this.healMax);
        String strikeWindowText = String.valueOf(this.strikeWindow);
        String rallyWaitText = String.valueOf(this.rallyWait);
        String tpRingText = String.valueOf(this.tpRing);
        String invPeaceText = BattlePassStatus.toBoolString(this.invPeace);
        String invReturnsMaxText = String.valueOf(this.invReturnsMax);
        String invHomeText = String.valueOf(this.invHome);
        String invServerText = String.valueOf(this.invServer);
        String invChatMinutesText = String.valueOf(this.invChatMinutes);
        String invChatChannelText = String.valueOf(this.invChatChannel);
        String invChatTextValue = BattlePassStatus.truncateText(this.invChatText);
        String invCapture = this.invCapture;
        String invChat = this.invChat;
        String strikeMode = this.strikeMode;
        String tpBack = this.tpBack;
        String towerMode = this.towerMode;
        String towersPick = this.towersPick;
        String invMode = this.invMode;
        // Slot layout: 0 squads, 1 attack, 2 tower flag, then slots 3 to 31 follow the remaining
        // fields in declaration order from holdMinutes to invChatText. towerMode therefore appears
        // twice, as the flag in slot 2 and as the raw text in slot 17.
        String[] parts = new String[32];
        // squads passes through StringsKt.trim before it is joined, unlike the other String fields,
        // which go in as stored.
        parts[0] = squadsText;
        parts[1] = this.attack ? "1" : "0";
        // The flag is "0" only when towerMode equals exactly "off"; any other value, including ""
        // or "OFF", gives "1". With the default "auto" the slot is "1".
        if (Intrinsics.areEqual(this.towerMode, "off")) {
            towerFlag = "0";
        } else {
            towerFlag = "1";
        }
        parts[2] = towerFlag;
        parts[3] = holdMinutesText;
        parts[4] = keepHomeText;
        parts[5] = garrisonText;
        parts[6] = rotateBelowText;
        parts[7] = this.heal ? "1" : "0";
        parts[8] = healMaxText;
        // Apart from squads, the String fields go into their slots without trimming or other
        // change; only invPeace and invChatText are routed through the BattlePassStatus helpers.
        parts[9] = strikeMode;
        parts[10] = strikeWindowText;
        parts[11] = this.rally ? "1" : "0";
        parts[12] = rallyWaitText;
        parts[13] = this.tpAuto ? "1" : "0";
        parts[14] = tpRingText;
        parts[15] = tpBack;
        parts[16] = this.shieldAfter ? "1" : "0";
        parts[17] = towerMode;
        parts[18] = towersPick;
        parts[19] = this.noGather ? "1" : "0";
        // Uses the same BattlePassStatus.toBoolString call as writeInvites does for "inv_peace",
        // so the line and the JSON carry the same text for this setting.
        parts[20] = invPeaceText;
        parts[21] = invMode;
        parts[22] = invCapture;
        parts[23] = this.invTp ? "1" : "0";
        parts[24] = this.invReturn ? "1" : "0";
        parts[25] = invReturnsMaxText;
        parts[26] = invHomeText;
        parts[27] = invServerText;
        parts[28] = invChat;
        parts[29] = invChatMinutesText;
        parts[30] = invChatChannelText;
        parts[31] = invChatTextValue;
        return I1.n_2.l1(CollectionsKt.listOf(parts), "|", null, null, null, 62);
    }

    // Writes the invite settings into doc (negative counts as 0) and removes "inv_ring".
    public final void writeInvites(JSONObject doc) throws JSONException {
        // doc must be non-null. Each put replaces any value already stored under that key, and
        // JSONObject.put can throw JSONException, which the method passes on to the caller.
        Intrinsics.checkNotNullParameter(doc, "doc");
        doc.put("inv_peace", BattlePassStatus.toBoolString(this.invPeace));
        doc.put("inv_mode", this.invMode);
        doc.put("inv_capture", this.invCapture);
        // inv_tp and inv_return are stored as JSON booleans here, while toPipeString writes the
        // same two settings as "1" or "0".
        doc.put("inv_tp", this.invTp);
        doc.put("inv_return", this.invReturn);
        int returnsMax = this.invReturnsMax;
        // Negative counts are clamped before writing, for example invReturnsMax -5 writes 0, while
        // 0 and any positive value such as 20 are written unchanged. The field itself keeps its
        // stored value.
        if (returnsMax < 0) {
            returnsMax = 0;
        }
        doc.put("inv_returns_max", returnsMax);
        int home = this.invHome;
        if (home < 0) {
            home = 0;
        }
        doc.put("inv_home", home);
        int server = this.invServer;
        // Same clamp written inline: invServer -1 writes 0, and 3 writes 3.
        doc.put("inv_server", server >= 0 ? server : 0);
        doc.put("inv_chat", this.invChat);
        // Unlike the three counts above, the chat minutes and channel are written exactly as
        // stored, so a negative value reaches the document as it is.
        doc.put("inv_chat_minutes", this.invChatMinutes);
        doc.put("inv_chat_channel", this.invChatChannel);
        doc.put("inv_chat_text", BattlePassStatus.truncateText(this.invChatText));
        // Runs after all puts, so doc ends with no "inv_ring" key whether or not it had one;
        // org.json's remove does nothing when the key is absent.
        doc.remove("inv_ring");
    }

    /**
     * Eight of the invite fields have getters; invPeace, invMode, invCapture, invChat and every
     * non-invite field are read through their public final fields instead.
     */
    public final int getInvChatChannel() {
        return this.invChatChannel;
    }

    public final int getInvChatMinutes() {
        return this.invChatMinutes;
    }

    public final String getInvChatText() {
        return this.invChatText;
    }

    public final int getInvHome() {
        return this.invHome;
    }

    public final boolean getInvReturn() {
        return this.invReturn;
    }

    public final int getInvReturnsMax() {
        return this.invReturnsMax;
    }

    public final int getInvServer() {
        return this.invServer;
    }

    public final boolean getInvTp() {
        return this.invTp;
    }

    // Each set bit in mask keeps the source's value instead of the given argument.
    public static GarvaVikPrefs2 copy(GarvaVikPrefs2 source, String invPeace, String invMode,
                                     String invCapture, boolean invTp, boolean invReturn, int invReturnsMax,
                                     int invHome, int invServer, String invChat, int invChatMinutes,
                                     int invChatChannel, String invChatText, int mask) {
        // These 19 values come from source with no mask check, so no argument or mask bit can
        // change them; to alter one of them, the full constructor has to be called instead.
        String squads = source.squads;
        boolean attack = source.attack;
        int holdMinutes = source.holdMinutes;
        int keepHome = source.keepHome;
        int garrison = source.garrison;
        int rotateBelow = source.rotateBelow;
        boolean heal = source.heal;
        int healMax = source.healMax;
        String strikeMode = source.strikeMode;
        int strikeWindow = source.strikeWindow;
        boolean rally = source.rally;
        int rallyWait = source.rallyWait;
        boolean tpAuto = source.tpAuto;
        int tpRing = source.tpRing;
        String tpBack = source.tpBack;
        boolean shieldAfter = source.shieldAfter;
        String towerMode = source.towerMode;
        String towersPick = source.towersPick;
        boolean noGather = source.noGather;
        // One bit per invite parameter, in parameter order: bit 19 (0x80000) for invPeace up to
        // bit 30 (0x40000000) for invChatText. Bits 0 to 18 are never tested. For example, mask
        // 0x6000000 sets bits 25 and 26, so invHome and invServer come from source while the other
        // ten invite values come from the arguments.
        if ((mask & 0x80000) != 0) {
            invPeace = source.invPeace;
        }
        if ((mask & 0x100000) != 0) {
            invMode = source.invMode;
        }
        if ((mask & 0x200000) != 0) {
            invCapture = source.invCapture;
        }
        if ((mask & 0x400000) != 0) {
            invTp = source.invTp;
        }
        if ((mask & 0x800000) != 0) {
            invReturn = source.invReturn;
        }
        if ((mask & 0x1000000) != 0) {
            invReturnsMax = source.invReturnsMax;
        }
        if ((mask & 0x2000000) != 0) {
            invHome = source.invHome;
        }
        if ((mask & 0x4000000) != 0) {
            invServer = source.invServer;
        }
        if ((mask & 0x8000000) != 0) {
            invChat = source.invChat;
        }
        if ((mask & 0x10000000) != 0) {
            invChatMinutes = source.invChatMinutes;
        }
        if ((mask & 0x20000000) != 0) {
            invChatChannel = source.invChatChannel;
        }
        if ((mask & 0x40000000) != 0) {
            invChatText = source.invChatText;
        }
        // The null checks run after the mask substitution, so a null String argument whose bit is
        // set has already been replaced by the source's value, which the constructor guaranteed
        // non-null, and passes. A null argument whose bit is clear throws here. The first five
        // checks cover values taken straight from source.
        Intrinsics.checkNotNullParameter(squads, "squads");
        Intrinsics.checkNotNullParameter(strikeMode, "strikeMode");
        Intrinsics.checkNotNullParameter(tpBack, "tpBack");
        Intrinsics.checkNotNullParameter(towerMode, "towerMode");
        Intrinsics.checkNotNullParameter(towersPick, "towersPick");
        Intrinsics.checkNotNullParameter(invPeace, "invPeace");
        Intrinsics.checkNotNullParameter(invMode, "invMode");
        Intrinsics.checkNotNullParameter(invCapture, "invCapture");
        Intrinsics.checkNotNullParameter(invChat, "invChat");
        Intrinsics.checkNotNullParameter(invChatText, "invChatText");
        // Always returns a new instance and leaves source as it was; the constructor repeats the
        // same ten null checks.
        return new GarvaVikPrefs2(squads, attack, holdMinutes, keepHome, garrison,
                rotateBelow, heal, healMax, strikeMode, strikeWindow, rally,
                rallyWait, tpAuto, tpRing, tpBack, shieldAfter, towerMode,
                towersPick, noGather, invPeace, invMode, invCapture, invTp,
                invReturn, invReturnsMax, invHome, invServer, invChat,
                invChatMinutes, invChatChannel, invChatText);
    }
}
