// Compose UI stand-in, Graphics / DrawScope: the when-mappings of android.graphics.Paint's Cap and Join.
package Z;

public interface h_2
{
    int[] $SwitchMap$android$graphics$Paint$Join = joinMap();
    int[] $SwitchMap$android$graphics$Paint$Style = capMap();

    // MITER, BEVEL, ROUND in the order the Join branches are written.
    static int[] joinMap()
    {
        int[] map = new int[android.graphics.Paint.Join.values().length];
        map[android.graphics.Paint.Join.MITER.ordinal()] = 1;
        map[android.graphics.Paint.Join.BEVEL.ordinal()] = 2;
        map[android.graphics.Paint.Join.ROUND.ordinal()] = 3;
        return map;
    }

    // BUTT, ROUND, SQUARE in the order the Cap branches are written.
    static int[] capMap()
    {
        int[] map = new int[android.graphics.Paint.Cap.values().length];
        map[android.graphics.Paint.Cap.BUTT.ordinal()] = 1;
        map[android.graphics.Paint.Cap.ROUND.ordinal()] = 2;
        map[android.graphics.Paint.Cap.SQUARE.ordinal()] = 3;
        return map;
    }
}
