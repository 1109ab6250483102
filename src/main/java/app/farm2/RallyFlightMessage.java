/*
 * Builds on each a() call a translated line saying idCount IDs fly next to the leader, followed,
 * when pendingCount is positive, by one detail sentence.
 */
package app.farm2;

import app.resources.LanguageRegistry;
import app.text.StringUtils;

public final class RallyFlightMessage implements U1.a_2 {
    @Override
    public final Object a() {
        String message = LanguageRegistry.format("Перелёт к лидеру: {0} ID перелетят сразу, каждый на свою клетку рядом с ним — дома или на KvK.", idCount);
        int pending = this.pendingCount;
        if (pending > 0) {
            String detail = this.leaderName;
            // leaderName becomes the detail only when flying is set and it is non-empty; otherwise
            // the detail says pendingCount IDs start growth with the flight when flying, or fly
            // once growth starts when not.
            if (!this.flying || detail.length() <= 0) {
                detail = this.flying ? LanguageRegistry.format("У {0} ID рост не шёл — запускаю рост с перелётом.", pending) : LanguageRegistry.format("У {0} ID рост не запущен — перелёт случится при запуске роста.", pending);
            }
            message = StringUtils.concat(message, " ", detail);
        }
        return message;
    }

    public final String leaderName;

    public final int idCount;
    public final int pendingCount;

    public final boolean flying;

    public RallyFlightMessage(int idCount, int pendingCount, String leaderName, boolean flying) {
        this.idCount = idCount;
        this.pendingCount = pendingCount;
        this.flying = flying;
        this.leaderName = leaderName;
    }
}
