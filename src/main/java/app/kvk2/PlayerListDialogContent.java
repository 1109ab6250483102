/*
 * Renders the body of a player list dialog: a muted header with the summary kind and raw
 * coordinates, and one selectable row per player. It also shows a notice when the list is empty
 * and an unbind button when a character is bound. A row click builds a SelectCharacterAction and
 * unbinding builds a StartupTask, both given the same file, index, account key and onChanged
 * listener. Each action is built once and reused until the composer reports one of its keys
 * changed.
 */
package app.kvk2;

import java.io.File;
import java.util.Iterator;
import java.util.List;

import app.characters.SelectCharacterAction;
import app.solvotix.StartupTask;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import app.util.LocaleStrings;
import app.widgets.Controls;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

// Player list dialog

public final class PlayerListDialogContent implements U1.f {
    public final MarkHit summary;
    /**
     * Each element is an H1.m_2 whose d is read as the player id, e as the display label and f as
     * a Boolean that adds a suffix to the label.
     */
    public final List players;
    /**
     * Compared with each player id to mark the selected row; an empty string means no character is
     * bound and hides the unbind button.
     */
    public final String boundId;
    public final File file;
    public final int index;
    public final String accountKey;
    public final U1.a_2 onChanged;

    public PlayerListDialogContent(MarkHit summary, List players, String boundId, File file, int index, String accountKey, U1.a_2 onChanged) {
        this.summary = summary;
        this.players = players;
        this.boundId = boundId;
        this.file = file;
        this.index = index;
        this.accountKey = accountKey;
        this.onChanged = onChanged;
    }

    @Override
    public final Object e(Object o, Object o2, Object o3) {
        G.r_2 composer = (G.r_2) o2;
        int changed = ((Number) o3).intValue();
        // The body is skipped, with only U() called, just when changed has bit 16 set and bit 1
        // clear and E() returns true; changed 16 can skip, changed 17 always draws.
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            // The header is the localized kind, two spaces, then rawX, a comma and rawZ, so kind
            // text K at 12 and 34 reads "K  12, 34".
            D.H0_2.b(
                    LocaleStrings.builder(StatusFormatter.localizeKind(this.summary.kind), "  ").append(this.summary.rawX).append(", ").append(this.summary.rawZ).toString(),
                    null,
                    AppTheme.textMuted,
                    app.farm.I_2.a0(13),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null, composer,
                    3456,
                    0,
                    131058
            );
            S.q_2 such = androidx.compose.foundation.layout.a_2.j(app.farm.E1_2.B0(androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0f), app.farm.E1_2.v0(composer)), 0.0f, 6, 0.0f, 0.0f, 13);
            r.v_2 measurePolicy = r.t_2.a(r.i_2.c, S.b_2.p, composer, 0);
            int compositeKeyHash = composer.P;
            G.s0_2 compositionLocalMap = composer.n();
            S.q_2 materializedModifier = S.a_2.d(composer, such);
            r0.i_2 constructor = r0.j_2.b;
            composer.e0();
            // O_3 chooses between m(constructor) and n0(); the key hash is written again only in
            // that case or when P() no longer matches it.
            if (composer.O_3) {
                composer.m(constructor);
            } else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, compositionLocalMap);
            r0.h_2 function2 = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), compositeKeyHash)) {
                ComposeUtils.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, function2);
            }
            G.d.c0(composer, r0.j_2.d, materializedModifier);
            // Each a0 call in this method is closed by a later r(false) in the same nesting, and
            // the final r(true) closes the block opened by e0; moving one across a loop or
            // condition would unbalance them.
            composer.a0(1263988366);
            Object empty = G.m_2.a;
            Iterator iterator = this.players.iterator();
            while (iterator.hasNext()) {
                H1.m_2 element = (H1.m_2) iterator.next();
                String pid = (String) element.d;
                String label = (String) element.e;
                if ((Boolean) element.f) {
                    label = LanguageRegistry.format("{0} (основной)", label);
                }
                boolean selected = this.boundId.equals(pid);
                composer.a0(328699332);
                // This uses | rather than || so all five checks are called even after one reports
                // a change.
                boolean invalid = composer.i(this.file) | composer.e(this.index) | composer.g(this.accountKey) | composer.g(pid) | composer.g(this.onChanged);
                Object remembered = composer.P();
                // A new SelectCharacterAction is created and stored with k0 when any key changed
                // or P() returns the G.m_2.a sentinel; otherwise the stored action is reused for
                // this row.
                if (invalid || remembered == empty) {
                    remembered = new SelectCharacterAction(this.file, this.index, this.accountKey, pid, this.onChanged);
                    composer.k0(remembered);
                }
                U1.a_2 onClick = (U1.a_2) remembered;
                composer.r(false);
                Controls.selectableRow(label, selected, onClick, null, false, composer, 0, 24);
            }
            composer.r(false);
            composer.a0(1263996796);
            // This notice is drawn only because the loop above drew nothing for an empty list.
            if (this.players.isEmpty()) {
                String text = LanguageRegistry.translate("Нет персонажей этого сервера");
                long color = AppTheme.textMuted;
                long fontSize = app.farm.I_2.a0(13);
                BasicTextCall:
                D.H0_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.h(S.n_2.a, 0.0f, 8, 1),
                        color,
                        fontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null, composer,
                        3504,
                        0,
                        131056
                );
            }
            composer.r(false);
            composer.a0(1264002991);
            // The bound id is matched against the first element whose d equals it; later
            // duplicates are ignored.
            if (this.boundId.length() > 0) {
                Object found = null;
                Iterator iterator2 = this.players.iterator();
                while (iterator2.hasNext()) {
                    Object element = iterator2.next();
                    if (Intrinsics.areEqual(((H1.m_2) element).d, this.boundId)) {
                        found = element;
                        break;
                    }
                }
                H1.m_2 name = (H1.m_2) found;

                // Falls back to the raw id when the bound character is not listed or has no label
                String currentName;
                if (name == null || (currentName = (String) name.e) == null) {
                    currentName = this.boundId;
                }
                String text2 = LanguageRegistry.format("Отвязать от {0}", currentName);
                composer.a0(1264009456);
                // The player id is not a key here, because StartupTask is built without it.
                boolean invalid2 = composer.i(this.file) | composer.e(this.index) | composer.g(this.accountKey) | composer.g(this.onChanged);
                Object remembered2 = composer.P();
                if (invalid2 || remembered2 == empty) {
                    remembered2 = new StartupTask(this.file, this.index, this.accountKey, this.onChanged);
                    composer.k0(remembered2);
                }
                U1.a_2 function02 = (U1.a_2) remembered2;
                composer.r(false);
                // A full-width DANGER-style button, labelled with the bound character's name or
                // raw id.
                Controls.button(
                        text2,
                        function02,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(S.n_2.a, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13),
                        ButtonStyle.DANGER,
                        false,
                        null,
                        composer,
                        3456,
                        48
                );
            }
            composer.r(false);
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
