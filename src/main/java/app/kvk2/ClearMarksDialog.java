/*
 * Supplies the body of a confirmation dialog whose text asks whether to remove war marks from
 * cells and buildings. The text gives the mark count on server s{serverId} and the total across
 * all servers, and says that building-to-bot bindings remain. The three ints are fixed at
 * construction and read on every call to e, which returns Unit.INSTANCE on both paths.
 */
package app.kvk2;

import app.farm.BotScreens;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClearMarksDialog implements U1.f {
    public final int $serverId;
    public final int $markCount;
    public final int $totalMarkCount;

    public ClearMarksDialog(final int serverId, final int $markCount, final int $totalMarkCount) {
        this.$serverId = serverId;
        this.$markCount = $markCount;
        this.$totalMarkCount = $totalMarkCount;
    }

    @Override
    public final Object e(final Object o, final Object o2, final Object o3) {
        final r.w_2 $this$KgDialog = (r.w_2) o;
        final G.r_2 composer = (G.r_2) o2;
        final int n = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter($this$KgDialog, "$this$KgDialog");
        // When o3 has bit 0x10 set and bit 0x01 clear and composer.E() is true, only composer.U()
        // is called and no text is produced.
        if ((n & 0x11) == 16 && composer.E()) {
            composer.U();
        } else {
            final d2.i_2 regex = KvkUiFiles.kvkFilePattern;
            final List languages = LanguageRegistry.LANGUAGES;
            final Integer serverId = this.$serverId;
            final int markCount = this.$markCount;
            // Negative counts are clamped to 0 before formatting, so a markCount of -1 shows as 0.
            // totalMarkCount gets the same clamp in the call below.
            final Integer n1 = markCount < 0 ? 0 : markCount;
            final int totalMarkCount = this.$totalMarkCount;
            D.H0_2.b(LanguageRegistry.format("Снять отметки войны — клетки и постройки? На сервере s{0}: {1}, на всех серверах: {2}. Привязки построек к ботам остаются.",
                    serverId, n1, totalMarkCount >= 0 ? totalMarkCount : 0), null, AppTheme.ColorPrimary, BotScreens.packFromInt(15), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
