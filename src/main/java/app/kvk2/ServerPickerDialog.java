/*
 * Supplies the content of a dialog with three buttons labelled "this server", "all servers" and
 * "cancel". The first two use ButtonStyle.DANGER, and each runs an ExportTask built from $file,
 * $serverIndex, $serverIds and $onAction, with last argument 0 for this server and 1 for all
 * servers. Cancel runs $onAction itself. Each ExportTask is kept in the composer across passes and
 * rebuilt only when one of its four inputs is reported changed.
 */
package app.kvk2;

import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import app.ui.ButtonStyle;
import app.ui.ComposeUtils;
import java.io.File;
import java.util.List;
import java.util.TreeMap;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ServerPickerDialog implements U1.e_2 {
    public final File $file;
    public final int $serverIndex;
    public final TreeMap $serverIds;
    public final U1.a_2 $onAction;
    public final int $thisServerCount;
    public final int $allServersCount;

    public ServerPickerDialog(final int serverIndex, final int thisServerCount, final int allServersCount, final U1.a_2 onAction, final File $file, final TreeMap $serverIds) {
        this.$file = $file;
        this.$serverIndex = serverIndex;
        this.$serverIds = $serverIds;
        this.$onAction = onAction;
        this.$thisServerCount = thisServerCount;
        this.$allServersCount = allServersCount;
    }

    @Override
    public final Object g(final Object o, final Object changed) {
        final G.r_2 composer = (G.r_2) o;
        // When the low two bits of changed equal 2 and composer.E() is true, the pass only calls
        // composer.U() and builds no buttons.
        if ((((Number) changed).intValue() & 3) == 2 && composer.E()) {
            composer.U();
        } else {
            final S.n_2 m = S.n_2.a;
            final S.q_2 c = androidx.compose.foundation.layout.c_2.c(m, 1.0f);
            final r.v_2 measurePolicy = r.t_2.a(r.i_2.g(8), S.b_2.p, composer, 6);
            final int p = composer.P;
            final G.s0_2 p2 = composer.n();
            final S.q_2 d = S.a_2.d(composer, c);
            r0.k_2.c.getClass();
            final r0.i_2 b = r0.j_2.b;
            composer.e0();
            if (composer.O_3) {
                composer.m(b);
            }
            else {
                composer.n0();
            }
            G.d.c0(composer, r0.j_2.f, measurePolicy);
            G.d.c0(composer, r0.j_2.e, p2);
            final r0.h_2 g = r0.j_2.g;
            if (composer.O_3 || !Intrinsics.areEqual(composer.P(), p)) {
                ComposeUtils.startNodeGroup(p, composer, p, g);
            }
            G.d.c0(composer, r0.j_2.d, d);
            final List languages = LanguageRegistry.LANGUAGES;
            final String translate = LanguageRegistry.translate("Этого сервера");
            composer.a0(-333193792);
            final File $file = this.$file;
            final boolean fileChanged = composer.i($file);
            final int $serverIndex = this.$serverIndex;
            // The checks are joined with | rather than ||, so all four composer calls run on every
            // pass, even after one has reported a change.
            final boolean indexChanged = fileChanged | composer.e($serverIndex);
            final TreeMap $serverIds = this.$serverIds;
            final boolean idsChanged = indexChanged | composer.i($serverIds);
            final U1.a_2 $onAction = this.$onAction;
            final boolean changed1 = idsChanged | composer.g($onAction);
            Object p3 = composer.P();
            final G.Z_2 empty = G.m_2.a;
            // A new ExportTask with last argument 0 is stored through composer.k0 only when an
            // input changed or the stored value is the G.m_2.a marker. Otherwise the object from
            // the earlier pass is reused as the button's action.
            if (changed1 || p3 == empty) {
                composer.k0(p3 = new ExportTask($file, $serverIndex, $serverIds, $onAction, 0));
            }
            final U1.a_2 thisServerAction = (U1.a_2) p3;
            composer.r(false);
            final S.q_2 c1 = androidx.compose.foundation.layout.c_2.c(m, 1.0f);
            final ButtonStyle danger = ButtonStyle.DANGER;
            // The boolean argument is $thisServerCount > 0, so a count of 0 passes false. The
            // all-servers button applies the same test to $allServersCount.
            BatteryTips.ActionButton(translate, thisServerAction, c1, danger, this.$thisServerCount > 0, null, composer, 3456, 32);
            final String translate2 = LanguageRegistry.translate("Всех серверов");
            composer.a0(-333185571);
            // Uses the same inputs as the first block but a separate group key and last argument
            // 1, so the two actions are cached apart.
            final boolean changed2 = composer.i($file) | composer.e($serverIndex) | composer.i($serverIds) | composer.g($onAction);
            Object p4 = composer.P();
            if (changed2 || p4 == empty) {
                composer.k0(p4 = new ExportTask($file, $serverIndex, $serverIds, $onAction, 1));
            }
            final U1.a_2 allServersAction = (U1.a_2) p4;
            composer.r(false);
            BatteryTips.ActionButton(translate2, allServersAction, androidx.compose.foundation.layout.c_2.c(m, 1.0f), danger, this.$allServersCount > 0, null, composer, 3456, 32);
            // Cancel passes $onAction directly, with no ExportTask and no style.
            BatteryTips.ActionButton(LanguageRegistry.translate("Отмена"), $onAction,
                    androidx.compose.foundation.layout.c_2.c(m, 1.0f), null, false, null, composer, 384, 56);
            composer.r(true);
        }
        return Unit.INSTANCE;
    }
}
