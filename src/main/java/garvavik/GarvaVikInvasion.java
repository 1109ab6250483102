/*
 * Holds one snapshot of invasion state, plus two helpers that turn it into text.
 * describeProtection builds a translated hint from known, peaceHint, protectUntil and
 * foreignOwner, and describeCoordinates formats the point kept in the nested run. All seventeen
 * fields are final, so a changed state needs a new instance. equals, hashCode and toString each
 * cover every field in declaration order.
 */
package garvavik;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import app.resources.LanguageRegistry;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class GarvaVikInvasion {
	public final boolean known;
	public final boolean stageIsInvasion;
	public final int homeServer;
	public final int attackSid;
	public final int defenseSid;
	public final String role;
	public final boolean peaceHint;
	public final long protectUntil;
	public final boolean foreignOwner;
	public final int targetServer;
	public final boolean awayAllowed;
	public final List cross;
	public final long duelAttack;
	public final long duelDefense;
	public final int winningStreak;
	public final List chatLangs;
	public final GarvaVikInvRun run;

	/**
	 * The defaults describe an unknown state: every flag is false except awayAllowed, which is
	 * true, every number is zero and role is empty. Both lists are the shared Kotlin empty list
	 * and run is a fresh GarvaVikInvRun, so describeProtection on this instance returns only the
	 * placeholder hint.
	 */
	public GarvaVikInvasion() {
		this(false, false, 0, 0, 0, "", false, 0L, false, 0, true, EmptyList.INSTANCE, 0L, 0L, 0, EmptyList.INSTANCE, new GarvaVikInvRun());
	}

	public GarvaVikInvasion(boolean known, boolean stageIsInvasion, int homeServer, int attackSid, int defenseSid, String role, boolean peaceHint, long protectUntil, boolean foreignOwner, int targetServer, boolean awayAllowed, List cross, long duelAttack, long duelDefense, int winningStreak, List chatLangs, GarvaVikInvRun run) {
		this.known = known;
		this.stageIsInvasion = stageIsInvasion;
		this.homeServer = homeServer;
		this.attackSid = attackSid;
		this.defenseSid = defenseSid;
		this.role = role;
		this.peaceHint = peaceHint;
		this.protectUntil = protectUntil;
		this.foreignOwner = foreignOwner;
		this.targetServer = targetServer;
		this.awayAllowed = awayAllowed;
		this.cross = cross;
		this.duelAttack = duelAttack;
		this.duelDefense = duelDefense;
		this.winningStreak = winningStreak;
		this.chatLangs = chatLangs;
		this.run = run;
	}

	public final GarvaVikInvRun getRun() {
		return this.run;
	}

	/**
	 * Without known, the placeholder is returned at once and no other field is read. Otherwise the
	 * text is built in a fixed order, with one space between parts: the hint chosen by peaceHint,
	 * then the protection end time, then the foreign-owner sentence.
	 */
	public final String describeProtection(long nowSec) {
		if (!this.known) {
			return LanguageRegistry.translate("Подсказка появится, когда игра пришлёт данные вторжения.");
		}
		String hint = this.peaceHint ? LanguageRegistry.translate("Подсказка по данным игры: похоже, мирный — наш сервер не «Защитник» или Престол под «Защитой от вторжения», и чужой альянс им не владеет. Решаете вы.") : LanguageRegistry.translate("Подсказка по данным игры: похоже, не мирный — наш сервер «Защитник» без «Защиты от вторжения» или Престолом владеет чужой альянс. Решаете вы.");
		// The test is strict: with nowSec 1000, a protectUntil of 1000 adds nothing and 1001 adds
		// the end time. nowSec must be in the same unit as protectUntil.
		if (this.protectUntil > nowSec) {
			String tag = LanguageRegistry.translate("Защита от вторжения");
			// The pattern uses Locale.ROOT and the UTC zone, so a result such as 05.03 14:30 does
			// not depend on the device's locale or time zone; the year is left out.
			String format = DateTimeFormatter.ofPattern("dd.MM HH:mm", Locale.ROOT).withZone(ZoneOffset.UTC)
					.format(Instant.ofEpochSecond(a.a_2.e0(this.protectUntil, 0L)));
			hint = hint + " " + LanguageRegistry.format("«{0}» до {1} UTC.", new Object[] {tag, format});
		}
		if (this.foreignOwner) {
			hint = hint + " " + LanguageRegistry.translate("Престолом сейчас владеет чужой альянс.");
		}
		return hint;
	}

	/**
	 * Prints pointX after X: and pointZ after Y:, so pointX 120 and pointZ 45 give X:120 Y:45.
	 * With hasPoint false the result is the empty string, never null.
	 */
	public final String describeCoordinates() {
		GarvaVikInvRun run = this.run;
		return run.hasPoint ? "X:" + run.pointX + " Y:" + run.pointZ : "";
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GarvaVikInvasion)) {
			return false;
		}
		GarvaVikInvasion garvaVikInvasion = (GarvaVikInvasion) obj;
		// References are compared with Intrinsics.areEqual, which tolerates null, and primitives
		// with !=. The chain stops at the first field that differs.
		if (this.known != garvaVikInvasion.known || this.stageIsInvasion != garvaVikInvasion.stageIsInvasion || this.homeServer != garvaVikInvasion.homeServer || this.attackSid != garvaVikInvasion.attackSid || this.defenseSid != garvaVikInvasion.defenseSid || !Intrinsics.areEqual(this.role, garvaVikInvasion.role) || this.peaceHint != garvaVikInvasion.peaceHint || this.protectUntil != garvaVikInvasion.protectUntil || this.foreignOwner != garvaVikInvasion.foreignOwner || this.targetServer != garvaVikInvasion.targetServer || this.awayAllowed != garvaVikInvasion.awayAllowed || !Intrinsics.areEqual(this.cross, garvaVikInvasion.cross) || this.duelAttack != garvaVikInvasion.duelAttack || this.duelDefense != garvaVikInvasion.duelDefense || this.winningStreak != garvaVikInvasion.winningStreak || !Intrinsics.areEqual(this.chatLangs, garvaVikInvasion.chatLangs) || !Intrinsics.areEqual(this.run, garvaVikInvasion.run)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Each step multiplies by 31 and adds the next field's hash, and Boolean.hashCode gives
		// 1231 for true and 1237 for false. role, cross, chatLangs and run are dereferenced
		// directly, so all four must be non-null for hashing.
		int result = Boolean.hashCode(this.known);
		result = result * 31 + Boolean.hashCode(this.stageIsInvasion);
		result = result * 31 + Integer.hashCode(this.homeServer);
		result = result * 31 + Integer.hashCode(this.attackSid);
		result = result * 31 + Integer.hashCode(this.defenseSid);
		result = result * 31 + this.role.hashCode();
		result = result * 31 + Boolean.hashCode(this.peaceHint);
		result = result * 31 + Long.hashCode(this.protectUntil);
		result = result * 31 + Boolean.hashCode(this.foreignOwner);
		result = result * 31 + Integer.hashCode(this.targetServer);
		result = result * 31 + Boolean.hashCode(this.awayAllowed);
		result = result * 31 + this.cross.hashCode();
		result = result * 31 + Long.hashCode(this.duelAttack);
		result = result * 31 + Long.hashCode(this.duelDefense);
		result = result * 31 + Integer.hashCode(this.winningStreak);
		result = result * 31 + this.chatLangs.hashCode();
		return result * 31 + this.run.hashCode();
	}

	@Override
	public final String toString() {
		return "GarvaVikInvasion(known=" + this.known + ", stageIsInvasion=" + this.stageIsInvasion + ", homeServer=" + this.homeServer
				+ ", attackSid=" + this.attackSid + ", defenseSid=" + this.defenseSid + ", role=" + this.role + ", peaceHint=" + this.peaceHint
				+ ", protectUntil=" + this.protectUntil + ", foreignOwner=" + this.foreignOwner + ", targetServer=" + this.targetServer
				+ ", awayAllowed=" + this.awayAllowed + ", cross=" + this.cross + ", duelAttack=" + this.duelAttack + ", duelDefense="
				+ this.duelDefense + ", winningStreak=" + this.winningStreak + ", chatLangs=" + this.chatLangs + ", run=" + this.run + ")";
	}
}
