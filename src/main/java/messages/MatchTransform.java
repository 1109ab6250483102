package messages;

import java.util.List;

import app.resources.LanguageRegistry;

/**
 * Writes one item match of a status line back as text: kind 4 an item of the plan
 * ("name N шт. (+points)"), kind 5 a spent item ("name −N"); names are translated, points and
 * amounts grouped by thousands.
 */
public final class MatchTransform implements U1.c_2 {
    public final int kind;

    public MatchTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object h(Object input) {
        List groups = ((d2.f) input).getGroupValues();
        String name = LanguageRegistry.translate((String) groups.get(1));
        if (this.kind == 4) {
            return LanguageRegistry.format("{0} {1} шт. (+{2})", name, groups.get(2), CardFormatter.formatThousands((String) groups.get(3)));
        }
        return LanguageRegistry.format("{0} −{1}", name, CardFormatter.formatThousands((String) groups.get(2)));
    }
}
