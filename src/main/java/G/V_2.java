package G;

/**
 * Строка статуса пакета: b — текст, c — от кого (имя бота или пусто), d — уровень; a — строка
 * только для статуса, в журнал не пишется.
 */
public final class V_2 {
    public final boolean a;
    public final Object b;
    public final Object c;
    public final Object d;

    public V_2(Object b, Object c, Object d, boolean a) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.a = a;
    }
}
