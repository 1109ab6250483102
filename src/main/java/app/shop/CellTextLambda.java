/*
 * Maps an Integer slot value to a result chosen by kind: kinds 0 and 1 look up a name with
 * ShopConfigLoader.getShopName, and any other kind returns a Boolean built from findSlot.
 */
package app.shop;

public final class CellTextLambda implements U1.c_2 {
    public final int kind;
    public final ShopConfigLoader cell;
    public final ShopKind source;

    public CellTextLambda(ShopConfigLoader cell, ShopKind source, int kind) {
        this.kind = kind;
        this.cell = cell;
        this.source = source;
    }

    /**
     * param must be an Integer, or the cast throws ClassCastException.
     */
    @Override
    public final Object h(Object param) {
        int kind = this.kind;
        int value = (Integer) param;
        switch (kind) {
            case 0: {
                ShopConfigLoader cell = this.cell;
                String text;
                if (cell != null) {
                    text = cell.getShopName(source, value);
                } else {
                    text = null;
                }
                // A missing cell or a missing name both give an empty string, so this kind never
                // returns null.
                return text == null ? "" : text;
            }

            case 1: {
                // Kind 1 calls getShopName with no null check, so it needs a non-null cell.
                String text = this.cell.getShopName(source, value);
                return text == null ? "" : text;
            }

            default: {
                // слот свободен, если он не крутится без результата
                ShopConfigLoader cell = this.cell;
                boolean free = true;
                if (cell != null) {
                    ExtraSlot slot = cell.findSlot(source, value);
                    // A slot with rotating true and resolved false gives false, while a null cell
                    // or no matching slot gives true.
                    if (slot != null && slot.rotating && !slot.resolved) {
                        free = false;
                    }
                }
                return free;
            }
        }
    }
}
