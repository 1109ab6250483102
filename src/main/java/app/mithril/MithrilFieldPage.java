package app.mithril;

import java.util.List;

/**
 * Одна страница поля мифрила: уровень шахт, номер страницы и клетки. Синтетическая страница
 * собрана из стоящих отрядов без клетки.
 */
public final class MithrilFieldPage {
    public final int level;
    public final boolean active;
    public final int pageNumber;
    public final int total;
    public final long gatherAmount;
    public final long gatherTimeS;
    public final List tiles;
    public final boolean synthetic;

    public MithrilFieldPage(int level, boolean active, int pageNumber, int total, long gatherAmount, long gatherTimeS, List tiles, boolean synthetic) {
        this.level = level;
        this.active = active;
        this.pageNumber = pageNumber;
        this.total = total;
        this.gatherAmount = gatherAmount;
        this.gatherTimeS = gatherTimeS;
        this.tiles = tiles;
        this.synthetic = synthetic;
    }

    /** Each set bit in mask replaces the matching parameter (by position) with its default. */
    public MithrilFieldPage(int level, boolean active, int pageNumber, int total, long gatherAmount, long gatherTimeS, List tiles, boolean synthetic, int mask) {
        this(level, active, (mask & 4) != 0 ? 0 : pageNumber, (mask & 8) != 0 ? 0 : total, gatherAmount, gatherTimeS, tiles, (mask & 0x80) != 0 ? false : synthetic);
    }
}
