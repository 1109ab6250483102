package app.battle.flow;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list row (kind 15: the chat channel rows): the key the mapper gives the item at
 * the row's index.
 */
public final class BattleListLambda implements Function1 {
    public final Function1 keyMapper;
    public final int kind;
    public final List items;

    public BattleListLambda(Function1 keyMapper, int kind, List items) {
        this.keyMapper = keyMapper;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keyMapper.invoke(this.items.get(((Number) index).intValue()));
    }
}
