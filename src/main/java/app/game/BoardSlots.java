package app.game;

import java.util.ArrayList;

/**
 * Where the weekly event's cells sit on its 1004 x 723 board (the units ResultCardsLambda scales
 * by the board width): four columns by three rows of 220-unit cells with even gaps, slots
 * numbered from 1, row by row.
 */
public final class BoardSlots {
    public static final ArrayList<WeeklyCell> slotPositions = new ArrayList<>();

    static {
        float columnGap = (1004.0f - 4 * 220.0f) / 5;
        float rowGap = (723.0f - 3 * 220.0f) / 4;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                slotPositions.add(new WeeklyCell(columnGap + column * (220.0f + columnGap), rowGap + row * (220.0f + rowGap), row * 4 + column + 1));
            }
        }
    }

    private BoardSlots() {
    }
}
