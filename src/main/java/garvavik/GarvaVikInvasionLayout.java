/*
 * Plain value holder for a layout: three texts, one list and nineteen flags, stored exactly as
 * passed and never changed. It holds no logic beyond value equality, hashing and a readable
 * toString. Two layouts built from equal arguments therefore compare and hash alike, for example
 * as map keys.
 */
package garvavik;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class GarvaVikInvasionLayout {
	/**
	 * peace, mode, capture and captures are the only reference fields. hashCode calls hashCode on
	 * each one directly, so all four must be non-null, and the constructor does not check them.
	 */
	public final String peace;
	public final String mode;
	public final String capture;
	/**
	 * The constructor keeps the caller's list reference without copying it. If that list is
	 * changed later, the change shows up here and alters equals and hashCode.
	 */
	public final List captures;
	public final boolean awayAllowed;
	public final boolean applies;
	public final boolean showMode;
	public final boolean showCapture;
	/**
	 * Seven show flags have getters below. showMode and showCapture, like awayAllowed, applies and
	 * every old flag, are read only through the public fields.
	 */
	public final boolean showTp;
	public final boolean showReturn;
	public final boolean showReturnsMax;
	public final boolean showHome;
	public final boolean showServer;
	public final boolean showChat;
	public final boolean showChatDetails;
	public final boolean oldGarrison;
	public final boolean oldTowers;
	public final boolean oldStrike;
	public final boolean oldAttack;
	public final boolean oldTeleport;
	public final boolean oldTeleportAuto;
	public final boolean oldHold;
	public final boolean oldHeal;

	/**
	 * Parameters come in the same order as the fields: the four references first, then the
	 * nineteen flags in declaration order. Two flags passed in swapped order still compile without
	 * error.
	 */
	public GarvaVikInvasionLayout(String peace, String mode, String capture, List captures, boolean awayAllowed, boolean applies, boolean showMode, boolean showCapture, boolean showTp, boolean showReturn, boolean showReturnsMax, boolean showHome, boolean showServer, boolean showChat, boolean showChatDetails, boolean oldGarrison, boolean oldTowers, boolean oldStrike, boolean oldAttack, boolean oldTeleport, boolean oldTeleportAuto, boolean oldHold, boolean oldHeal) {
		this.peace = peace;
		this.mode = mode;
		this.capture = capture;
		this.captures = captures;
		this.awayAllowed = awayAllowed;
		this.applies = applies;
		this.showMode = showMode;
		this.showCapture = showCapture;
		this.showTp = showTp;
		this.showReturn = showReturn;
		this.showReturnsMax = showReturnsMax;
		this.showHome = showHome;
		this.showServer = showServer;
		this.showChat = showChat;
		this.showChatDetails = showChatDetails;
		this.oldGarrison = oldGarrison;
		this.oldTowers = oldTowers;
		this.oldStrike = oldStrike;
		this.oldAttack = oldAttack;
		this.oldTeleport = oldTeleport;
		this.oldTeleportAuto = oldTeleportAuto;
		this.oldHold = oldHold;
		this.oldHeal = oldHeal;
	}

	public final boolean getShowChat() {
		return this.showChat;
	}

	public final boolean getShowChatDetails() {
		return this.showChatDetails;
	}

	public final boolean getShowHome() {
		return this.showHome;
	}

	public final boolean getShowReturn() {
		return this.showReturn;
	}

	public final boolean getShowReturnsMax() {
		return this.showReturnsMax;
	}

	public final boolean getShowServer() {
		return this.showServer;
	}

	public final boolean getShowTp() {
		return this.showTp;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof also rejects null, so equals(null) returns false without reading any field.
		if (!(obj instanceof GarvaVikInvasionLayout)) {
			return false;
		}
		GarvaVikInvasionLayout garvaVikInvasionLayout = (GarvaVikInvasionLayout) obj;
		// The texts and the list are compared with Intrinsics.areEqual, and the booleans with !=. A new field
		// must be added here, to hashCode and to toString together.
		if (!Intrinsics.areEqual(this.peace, garvaVikInvasionLayout.peace) || !Intrinsics.areEqual(this.mode, garvaVikInvasionLayout.mode) || !Intrinsics.areEqual(this.capture, garvaVikInvasionLayout.capture) || !Intrinsics.areEqual(this.captures, garvaVikInvasionLayout.captures) || this.awayAllowed != garvaVikInvasionLayout.awayAllowed || this.applies != garvaVikInvasionLayout.applies || this.showMode != garvaVikInvasionLayout.showMode || this.showCapture != garvaVikInvasionLayout.showCapture || this.showTp != garvaVikInvasionLayout.showTp || this.showReturn != garvaVikInvasionLayout.showReturn || this.showReturnsMax != garvaVikInvasionLayout.showReturnsMax || this.showHome != garvaVikInvasionLayout.showHome || this.showServer != garvaVikInvasionLayout.showServer || this.showChat != garvaVikInvasionLayout.showChat || this.showChatDetails != garvaVikInvasionLayout.showChatDetails || this.oldGarrison != garvaVikInvasionLayout.oldGarrison || this.oldTowers != garvaVikInvasionLayout.oldTowers || this.oldStrike != garvaVikInvasionLayout.oldStrike || this.oldAttack != garvaVikInvasionLayout.oldAttack || this.oldTeleport != garvaVikInvasionLayout.oldTeleport || this.oldTeleportAuto != garvaVikInvasionLayout.oldTeleportAuto || this.oldHold != garvaVikInvasionLayout.oldHold || this.oldHeal != garvaVikInvasionLayout.oldHeal) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Starting from peace's hash, each step multiplies by 31 and adds the next field's hash,
		// with int overflow wrapping around. Boolean.hashCode gives 1231 for true and 1237 for
		// false, so two layouts that differ only in oldHeal hash 6 apart.
		int result = this.peace.hashCode();
		result = result * 31 + this.mode.hashCode();
		result = result * 31 + this.capture.hashCode();
		// captures adds its List hash, which depends on element order. This matches equals, which
		// also treats the same items in another order as different.
		result = result * 31 + this.captures.hashCode();
		result = result * 31 + Boolean.hashCode(this.awayAllowed);
		result = result * 31 + Boolean.hashCode(this.applies);
		result = result * 31 + Boolean.hashCode(this.showMode);
		result = result * 31 + Boolean.hashCode(this.showCapture);
		result = result * 31 + Boolean.hashCode(this.showTp);
		result = result * 31 + Boolean.hashCode(this.showReturn);
		result = result * 31 + Boolean.hashCode(this.showReturnsMax);
		result = result * 31 + Boolean.hashCode(this.showHome);
		result = result * 31 + Boolean.hashCode(this.showServer);
		result = result * 31 + Boolean.hashCode(this.showChat);
		result = result * 31 + Boolean.hashCode(this.showChatDetails);
		result = result * 31 + Boolean.hashCode(this.oldGarrison);
		result = result * 31 + Boolean.hashCode(this.oldTowers);
		result = result * 31 + Boolean.hashCode(this.oldStrike);
		result = result * 31 + Boolean.hashCode(this.oldAttack);
		result = result * 31 + Boolean.hashCode(this.oldTeleport);
		result = result * 31 + Boolean.hashCode(this.oldTeleportAuto);
		result = result * 31 + Boolean.hashCode(this.oldHold);
		// oldHeal is the last term, so it is added without a further multiplication. A field
		// appended after it must follow the same result * 31 + hash step.
		return result * 31 + Boolean.hashCode(this.oldHeal);
	}

	@Override
	public final String toString() {
		// Fields appear in declaration order as name=value pairs, starting
		// GarvaVikInvasionLayout(peace=..., mode=...; the list prints through its own toString and
		// each flag prints as true or false.
		return new StringBuilder("GarvaVikInvasionLayout(peace=").append(this.peace).append(", mode=").append(this.mode)
				.append(", capture=").append(this.capture).append(", captures=").append(this.captures).append(", awayAllowed=").append(this.awayAllowed)
				.append(", applies=").append(this.applies).append(", showMode=").append(this.showMode).append(", showCapture=").append(this.showCapture)
				.append(", showTp=").append(this.showTp).append(", showReturn=").append(this.showReturn).append(", showReturnsMax=").append(this.showReturnsMax)
				.append(", showHome=").append(this.showHome).append(", showServer=").append(this.showServer).append(", showChat=").append(this.showChat)
				.append(", showChatDetails=").append(this.showChatDetails).append(", oldGarrison=").append(this.oldGarrison).append(", oldTowers=")
				.append(this.oldTowers).append(", oldStrike=").append(this.oldStrike).append(", oldAttack=").append(this.oldAttack).append(", oldTeleport=")
				.append(this.oldTeleport).append(", oldTeleportAuto=").append(this.oldTeleportAuto).append(", oldHold=").append(this.oldHold).append(", oldHeal=")
				.append(this.oldHeal).append(")").toString();
	}
}
