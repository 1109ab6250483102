package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Compose UI: an inert value that a UI stub hands back (modifier element, measure policy,
 * alignment, arrangement, shape, text style ...). It carries the stub's name and arguments. A modifier value
 * carries its chain of elements; the chain's click handler is the last kotlin Function0 that a clickable
 * element was given. A measure policy names the kind of layout it measures.
 */
public class UiValue
{
    public final String name;
    public final Object[] args;
    // modifier chain: the elements this value stands for, outermost first
    public final List<UiValue> elements=new ArrayList<>();
    public Object click;
    public String kind;

    public UiValue(String name,Object[] args)
    {
        this.name=name;
        this.args=args==null?new Object[0]:args;
    }

    public Object onClick()
    {
        for(int i=elements.size()-1;i>=0;i--)
        {
            if(elements.get(i).click!=null)
            {
                return elements.get(i).click;
            }
        }
        return click;
    }

    public String kind()
    {
        return kind;
    }

    @Override
    public String toString()
    {
        return kind!=null?kind:name;
    }
}
