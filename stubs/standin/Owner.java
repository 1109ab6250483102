package standin;

/**
 * Stand-in for the Compose runtime: the owner of the recompose scopes of one composition. Invalidating a scope
 * composes the whole root again.
 */
public final class Owner implements G.y0_2
{
    final Composition composition;

    Owner(Composition composition)
    {
        this.composition=composition;
    }

    @Override
    public Object b(G.x0_2 scope,Object instance)
    {
        // while this composition composes, the invalidated scope is composed in the same pass
        if(!composition.composing)
        {
            Composition.stateWritten();
        }
        return null;
    }
}
