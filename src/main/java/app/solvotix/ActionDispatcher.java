/*
 * Routes one call to one of many screen functions, picked by a fixed integer kind, and passes the
 * same MainViewModel host to each. An instance is built once with host, flags and kind. Its g
 * method is then called with a composer and a changed value, and it forwards the composer and a
 * value derived from flags to the screen for that kind. Many kinds share a target: 0 and 1 both
 * draw showBattlePanel, 2 to 5 draw EsbContent, 19 to 23 draw DrawerContent, and 28 makes the same
 * call as any unlisted kind.
 */
package app.solvotix;

import app.esb.EsbScreenKt;

import app.farm.ApiHelpers;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.farm.DrawerContent;
import app.farm.TroopScreenKt;

import app.groot.TimeWindowScreensKt;

import app.kvk2.FileUploader;
import app.kvk2.KvkComposables2;
import app.kvk2.KvkScreen;
import app.kvk2.SharedHints;
import app.kvk2.WarReportScreens;

import app.kvk3.AppUtils;
import app.kvk3.BatteryTips;

import app.lava.LavaCaveScreenKt;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class ActionDispatcher implements U1.e_2 {
	/**
	 * flags is never changed after construction; each call ORs it with 1 before passing it through
	 * G.d.g0, so bit 0 is always set, for example flags 4 becomes 5.
	 */
	public final int flags;
	/**
	 * kind is read only in g, where it picks the target.
	 */
	public final int kind;
	/**
	 * The same host object goes to every screen function, whatever the kind.
	 */
	public final MainViewModel host;

	public ActionDispatcher(MainViewModel host, int flags, int kind) {
		this.kind = kind;
		this.host = host;
		this.flags = flags;
	}

	@Override
	public final Object g(Object composerArg, Object changedArg) {
		// The first argument must be a G.r_2 and the second an Integer, or the casts throw
		// ClassCastException; the Integer's value is read but never used.
		G.r_2 composer = (G.r_2) composerArg;
		((Integer) changedArg).intValue();
		int changed;
		// kind is fixed at construction, so an instance always draws the same screen; a different
		// screen needs a new dispatcher.
		switch (this.kind) {
			case 0:
				changed = G.d.g0(this.flags | 1);
				SolvoTixScreensKt.showBattlePanel(this.host, (G.Composer) composer, changed);
				// Every case returns the same Unit.INSTANCE. Callers get no sign of which screen ran.
				return Unit.INSTANCE;
			case 1:
				changed = G.d.g0(this.flags | 1);
				// Kind 1 repeats kind 0 exactly, including the cast of composer to G.Composer,
				// which kinds 2 and up do not make.
				SolvoTixScreensKt.showBattlePanel(this.host, (G.Composer) composer, changed);
				return Unit.INSTANCE;
			case 2:
				changed = G.d.g0(this.flags | 1);
				EsbScreenKt.EsbContent(this.host, composer, changed);
				return Unit.INSTANCE;
			case 3:
				changed = G.d.g0(this.flags | 1);
				EsbScreenKt.EsbContent(this.host, composer, changed);
				return Unit.INSTANCE;
			case 4:
				changed = G.d.g0(this.flags | 1);
				EsbScreenKt.EsbContent(this.host, composer, changed);
				return Unit.INSTANCE;
			case 5:
				changed = G.d.g0(this.flags | 1);
				EsbScreenKt.EsbContent(this.host, composer, changed);
				return Unit.INSTANCE;
			case 6:
				changed = G.d.g0(this.flags | 1);
				// This fully qualified name is the same app.kvk3.AppUtils class imported above,
				// which case 15 calls by its short name.
				app.kvk3.AppUtils.ShowSectionsContent(this.host, composer, changed);
				return Unit.INSTANCE;
			case 7:
				changed = G.d.g0(this.flags | 1);
				app.kvk3.MailComposables.LicenseMailContent(this.host, composer, changed);
				return Unit.INSTANCE;
			case 8:
				changed = G.d.g0(this.flags | 1);
				WarReportScreens.showWarScreen(this.host, composer, changed);
				return Unit.INSTANCE;
			case 9:
				changed = G.d.g0(this.flags | 1);
				KvkScreen.showTimerSection(this.host, composer, changed);
				return Unit.INSTANCE;
			case 10:
				changed = G.d.g0(this.flags | 1);
				SharedHints.ViewModelHost(this.host, composer, changed);
				return Unit.INSTANCE;
			case 11:
				changed = G.d.g0(this.flags | 1);
				BatteryTips.renderBattleScreen(this.host, composer, changed);
				return Unit.INSTANCE;
			case 12:
				changed = G.d.g0(this.flags | 1);
				KvkComposables2.renderKvkScreen(this.host, composer, changed);
				return Unit.INSTANCE;
			case 13:
				changed = G.d.g0(this.flags | 1);
				FileUploader.MapContent(this.host, composer, changed);
				return Unit.INSTANCE;
			case 14:
				changed = G.d.g0(this.flags | 1);
				FileUploader.MapScreen(this.host, composer, changed);
				return Unit.INSTANCE;
			case 15:
				changed = G.d.g0(this.flags | 1);
				AppUtils.QuestsContent(this.host, composer, changed);
				return Unit.INSTANCE;
			case 16:
				changed = G.d.g0(this.flags | 1);
				BotScreens.TerritoryWarContent(this.host, composer, changed);
				return Unit.INSTANCE;
			case 17:
				changed = G.d.g0(this.flags | 1);
				TroopScreenKt.showMarchPlanner(this.host, composer, changed);
				return Unit.INSTANCE;
			case 18:
				changed = G.d.g0(this.flags | 1);
				TroopScreenKt.showMarchPlanner(this.host, composer, changed);
				return Unit.INSTANCE;
			case 19:
				changed = G.d.g0(this.flags | 1);
				DrawerContent.Content(this.host, composer, changed);
				return Unit.INSTANCE;
			case 20:
				changed = G.d.g0(this.flags | 1);
				DrawerContent.Content(this.host, composer, changed);
				return Unit.INSTANCE;
			case 21:
				changed = G.d.g0(this.flags | 1);
				DrawerContent.Content(this.host, composer, changed);
				return Unit.INSTANCE;
			case 22:
				changed = G.d.g0(this.flags | 1);
				DrawerContent.Content(this.host, composer, changed);
				return Unit.INSTANCE;
			case 23:
				changed = G.d.g0(this.flags | 1);
				DrawerContent.Content(this.host, composer, changed);
				return Unit.INSTANCE;
			case 24:
				changed = G.d.g0(this.flags | 1);
				ApiHelpers.CommandsPanel(this.host, composer, changed);
				return Unit.INSTANCE;
			case 25:
				changed = G.d.g0(this.flags | 1);
				TimeWindowScreensKt.ScheduleScreen(this.host, composer, changed);
				return Unit.INSTANCE;
			case 26:
				changed = G.d.g0(this.flags | 1);
				BattlePassStatus.renderCharacterPanel(this.host, composer, changed);
				return Unit.INSTANCE;
			case 27:
				changed = G.d.g0(this.flags | 1);
				BattlePassStatus.renderCharacterPanel(this.host, composer, changed);
				return Unit.INSTANCE;
			case 28:
				changed = G.d.g0(this.flags | 1);
				LavaCaveScreenKt.LavaCaveContent(this.host, composer, changed);
				return Unit.INSTANCE;
			// Anything not matched above, including 29 and any negative kind, lands here and makes
			// the same call as kind 28.
			default:
				changed = G.d.g0(this.flags | 1);
				LavaCaveScreenKt.LavaCaveContent(this.host, composer, changed);
				return Unit.INSTANCE;
		}
	}
}
