// Compose text-selection stand-in: the registered selectables by id (SelectionRegistrarImpl).
package app.battle.flow;

public final class SelectionRegistry
{
    public final java.util.Map registrar=new java.util.LinkedHashMap();
}
