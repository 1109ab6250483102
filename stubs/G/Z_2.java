package G;

/**
 * Stand-in for the Compose runtime: the type of Composer.Empty (the value an unused remember slot holds) and of
 * the snapshot mutation policy; every holder alias of them extends this class, so each name reads the one value.
 */
public class Z_2
{
    public static final standin.Empty i=new standin.Empty();
    public static final standin.Empty a=i,EMPTY=i,INSTANCE=i,empty=i,Empty=i,MARKER=i,value=i,instance=i,
            structuralPolicy=i,DEFAULT=i,policy=i,POLICY=i,structuralEqualityPolicy=i,STRUCTURAL=i,DEFAULT_POLICY=i,
            STRUCTURAL_POLICY=i,STRUCTURAL_EQUALITY=i,defaultPolicy=i,structural=i;
}
