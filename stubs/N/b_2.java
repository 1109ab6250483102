// Stand-in for the persistent collections' mutability ownership: a token a builder's edits belong to.
package N;

public final class b_2
{
}
