package app.game;

import java.util.ArrayList;
import standin.AllState;

/**
 * State of the alliance shop list: the rows shown, replaced as a whole when a load or a
 * translation pass finishes so the list recomposes.
 */
public final class ShopType {
    public final AllState rows = G.d.R(new ArrayList(), null);
}
