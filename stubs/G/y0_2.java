package G;

/**
 * Stand-in for the Compose runtime: the owner of a recompose scope; b(scope, instance) invalidates the scope.
 */
public interface y0_2
{
    Object b(x0_2 scope,Object instance);
}
