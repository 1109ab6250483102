package standin;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Compose UI: the tree of nodes that one composition pass emitted. Layouts open a node and
 * close it after their content; widgets add a leaf. It prints as indented text; a node is found by its text.
 */
public final class UiTree
{
    // the tree that the running composition writes into
    public static UiTree active;

    public UiNode root=new UiNode("Root");
    // the composition that fills this tree; tap and type run a handler, then it composes again
    public Composition composition;
    private UiNode current=root;

    // Runs the click handler of the node that shows the text; false when there is none.
    public boolean tap(String text)
    {
        return composition.tap(text);
    }

    // Gives a value to the field found by its text or its index among the fields; false when there is none.
    public boolean type(String target,Object value)
    {
        return composition.type(target,value);
    }

    public void clear()
    {
        root=new UiNode("Root");
        current=root;
    }

    public UiNode open(String kind)
    {
        UiNode node=leaf(kind,null);
        current=node;
        return node;
    }

    public void close()
    {
        if(current.parent!=null)
        {
            current=current.parent;
        }
    }

    public UiNode leaf(String kind,String text)
    {
        UiNode node=new UiNode(kind,text);
        node.parent=current;
        current.children.add(node);
        return node;
    }

    public UiNode current()
    {
        return current;
    }

    public List<UiNode> all()
    {
        List<UiNode> out=new ArrayList<>();
        collect(root,out);
        return out;
    }

    private static void collect(UiNode node,List<UiNode> out)
    {
        out.add(node);
        for(UiNode child:node.children)
        {
            collect(child,out);
        }
    }

    // First node whose text equals the given text, else the first that contains it.
    public UiNode find(String text)
    {
        UiNode part=null;
        for(UiNode node:all())
        {
            if(node.text==null)
            {
                continue;
            }
            if(node.text.equals(text))
            {
                return node;
            }
            if(part==null&&node.text.contains(text))
            {
                part=node;
            }
        }
        return part;
    }

    public String dump()
    {
        StringBuilder sb=new StringBuilder();
        dump(root,0,sb);
        return sb.toString();
    }

    private static void dump(UiNode node,int depth,StringBuilder sb)
    {
        for(int i=0;i<depth;i++)
        {
            sb.append("  ");
        }
        sb.append(node.kind);
        if(node.text!=null)
        {
            sb.append(" \"").append(node.text).append('"');
        }
        if(node.value!=null)
        {
            sb.append(" = ").append(node.value);
        }
        if(node.onClick!=null||node.onValue!=null)
        {
            sb.append(node.enabled?" [action]":" [disabled]");
        }
        sb.append('\n');
        for(UiNode child:node.children)
        {
            dump(child,depth+1,sb);
        }
    }
}
