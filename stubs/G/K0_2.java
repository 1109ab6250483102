package G;

/**
 * Stand-in for the Compose runtime: the SlotReader a composer reads the previous composition with (g the
 * current group, h the group count, b the groups). The stand-in keeps no slot table, so it holds no groups
 * and reports no stored keys.
 */
public class K0_2
{
    public int g;
    public int h;
    public int[] b=new int[0];

    // the data key stored with a group: none in the stand-in
    public Object j(int group,int[] groups)
    {
        return null;
    }
}
