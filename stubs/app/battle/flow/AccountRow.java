// Compose text-selection stand-in: one end of a selection (Selection.AnchorInfo): the selectable it lies in and
// the character offset.
package app.battle.flow;

public final class AccountRow
{
    public final long id;
    public final int offset;

    public AccountRow(long id,int offset)
    {
        this.id=id;
        this.offset=offset;
    }
}
