/*
 * A single callback class whose behaviour is chosen by kind. Kind 0 appends a log line to
 * core.storage. Kind 1 filters a changed file path and schedules a reload only for session or
 * account files. Any other kind reads a character's auto_connect extra and returns it as a
 * Boolean.
 */
package app.update;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.license.GameCharacter;
import app.license.PlayerStore;
import app.roster.RosterChar;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileEventHandler implements U1.c_2 {
	public final AppComponents core;
	/**
	 * Selects the branch in h: 0 for logging, 1 for the file-change filter, and any other value
	 * for the auto-connect lookup.
	 */
	public final int kind;
	
	public FileEventHandler(AppComponents core, int kind) {
		this.kind = kind;
		this.core = core;
	}
	
	@Override
	public final Object h(Object obj) {
		final kotlin.Unit unit = Unit.INSTANCE;
		final AppComponents core = this.core;
		switch (this.kind) {
			case 0: {
				final String line = (String) obj;
				Intrinsics.checkNotNullParameter(line, "it");
				BotHelper.INSTANCE.appendConnectorLog(core.storage, line);
				return unit;
			}
			case 1: {
				final String text = (String) obj;
				Intrinsics.checkNotNullParameter(text, "it");
				Intrinsics.checkNotNullParameter(core, "core");
				// реагируем только на файлы сессий и файлы аккаунтов
				String path = StringsKt.trimStart(d2.s_2.m0(text, '\\', '/'), '/');
				if (StringsKt.startsWith(path, "sessions/", false)) {
					String fileName = StringsKt.removePrefix(path, "sessions/");
					// A name must end in .json and either start with session_ or be exactly
					// game_session.json; "session_1.json" passes, while "backup.json" returns
					// without scheduling.
					if (d2.l_2.v0(fileName, '/') || !StringsKt.endsWith(fileName, ".json", false)
							|| !StringsKt.startsWith(fileName, "session_", false) && !fileName.equals("game_session.json")) {
						return unit;
					}
				} else {
					if (!StringsKt.startsWith(path, "emails/", false)) {
						return unit;
					}
					// The list must have exactly three entries, with the third being account.json
					// or characters.csv; for example, "emails/x/account.json" passes.
					List parts = d2.l_2.Q0(path, new char[]{'/'});
					if (parts.size() != 3
							|| !Intrinsics.areEqual(parts.get(2), "account.json") && !Intrinsics.areEqual(parts.get(2), "characters.csv")) {
						return unit;
					}
				}
				// Each accepted path schedules a reload with the arguments 1 and 15.
				BotHelper.scheduleReload(1, 15L, core);
				return unit;
			}
			default: {
				final RosterChar main = (RosterChar) obj;
				Intrinsics.checkNotNullParameter(main, "it");
				PlayerStore files = core.charCache;
				GameCharacter source = main.source;
				Intrinsics.checkNotNullParameter(files, "files");
				String email = source.email;
				Intrinsics.checkNotNullParameter(email, "email");
				String playerId = source.playerId;
				Intrinsics.checkNotNullParameter(playerId, "playerId");
				boolean autoConnect = false;
				// A blank playerId skips the lookup and returns false.
				if (!StringsKt.isBlank(playerId)) {
					Object value;
					try {
						// Only the length of the trimmed value is checked, so any non-blank value,
						// even "0", counts as true.
						value = StringsKt.trim(files.getExtra(email, playerId, "auto_connect")).toString().length() > 0;
					} catch (Throwable e) {
						value = BattleUtils.toFailure(e);
					}
					// An exception thrown by getExtra is stored as a Failure, which maps to false.
					autoConnect = (Boolean) (value instanceof kotlin.Result.Failure ? Boolean.FALSE : value);
				}
				return autoConnect;
			}
		}
	}
}
