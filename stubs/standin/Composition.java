package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for the Compose runtime's composition and recomposer: it runs the root content lambda with a
 * composer, keeps the group tree with its remember slots from pass to pass, writes what was composed into a
 * UiTree, and composes the whole root again when a state was written (full recomposition).
 */
public final class Composition
{
    // compositions that a state write marks dirty
    static final List<Composition> live=new ArrayList<>();
    // the composition that is composing now
    public static Composition current;

    public final UiTree tree=new UiTree();
    public final runtime.Composer composer=new StandInComposer(this);
    // the root content: a composable lambda taking (composer, changed)
    public Object content;
    // what LocalContext and LocalLifecycleOwner give: the activity
    public Object context;
    // runs when a state write makes this composition dirty (the host posts a recomposition)
    public Runnable scheduler;
    public CoroutineContext dispatcher=Dispatchers.getUnconfined();
    // set by a state write on any thread; taken and set in one step, so a write racing a pass's start is never
    // lost with no recomposition posted
    public final AtomicBoolean dirty=new AtomicBoolean();
    volatile boolean composing;
    private CoroutineScope coroutineScope;

    private Group root=new Group(0,null);
    private final List<Frame> frames=new ArrayList<>();
    // effects to run and objects to forget when the pass ends
    private final List<Object> remembered=new ArrayList<>();
    private final List<Object> forgotten=new ArrayList<>();
    private final List<Object> sideEffects=new ArrayList<>();
    // values provided through CompositionLocalProvider, innermost last
    private final List<Object[]> provided=new ArrayList<>();

    static final class Group
    {
        final int key;
        final Object dataKey;
        final List<Object> slots=new ArrayList<>();
        List<Group> children=new ArrayList<>();
        boolean fresh=true;

        Group(int key,Object dataKey)
        {
            this.key=key;
            this.dataKey=dataKey;
        }
    }

    static final class Frame
    {
        final Group group;
        final int hash;
        final List<Group> next=new ArrayList<>();
        int childCursor;
        int slotCursor;
        int pending=-1;
        int providedDepth;
        Scope scope;

        Frame(Group group,int hash)
        {
            this.group=group;
            this.hash=hash;
        }
    }

    public Composition()
    {
        tree.composition=this;
    }

    // Composes the content for the first time.
    public void setContent(Object content)
    {
        this.content=content;
        synchronized(live)
        {
            if(!live.contains(this))
            {
                live.add(this);
            }
        }
        recompose();
        settle();
    }

    // Composes again while a state write left the composition dirty.
    public void settle()
    {
        for(int i=0;i<50&&dirty.get()&&!composing;i++)
        {
            recompose();
        }
    }

    // One pass: runs the root content with the composer and rebuilds the tree.
    public void recompose()
    {
        if(composing||content==null)
        {
            return;
        }
        composing=true;
        dirty.set(false);
        UiTree previous=UiTree.active;
        Composition outer=current;
        UiTree.active=tree;
        current=this;
        tree.clear();
        frames.clear();
        provided.clear();
        root.fresh=false;
        frames.add(new Frame(root,0));
        try
        {
            composer.sync();
            Fn.call(content,composer,1);
        }
        finally
        {
            while(frames.size()>1)
            {
                endGroup();
            }
            finishGroup(frames.remove(0));
            UiTree.active=previous;
            current=outer;
            composing=false;
        }
        for(Object value:forgotten)
        {
            Effects.forget(value);
        }
        forgotten.clear();
        List<Object> run=new ArrayList<>(remembered);
        remembered.clear();
        for(Object value:run)
        {
            Effects.remember(this,value);
        }
        run=new ArrayList<>(sideEffects);
        sideEffects.clear();
        for(Object effect:run)
        {
            Fn.call(effect);
        }
    }

    // Forgets every remembered value: the view that shows the composition is gone.
    public void dispose()
    {
        synchronized(live)
        {
            live.remove(this);
        }
        forgetAll(root);
        for(Object value:forgotten)
        {
            Effects.forget(value);
        }
        forgotten.clear();
        root=new Group(0,null);
        if(coroutineScope!=null)
        {
            CoroutineScopeKt.cancel(coroutineScope,null);
            coroutineScope=null;
        }
    }

    // A state was written: every live composition composes again.
    public static void stateWritten()
    {
        List<Composition> all;
        synchronized(live)
        {
            all=new ArrayList<>(live);
        }
        for(Composition composition:all)
        {
            if(!composition.dirty.getAndSet(true)&&!composition.composing&&composition.scheduler!=null)
            {
                composition.scheduler.run();
            }
        }
    }

    // The scope that effects and rememberCoroutineScope launch in.
    public CoroutineScope coroutineScope()
    {
        if(coroutineScope==null)
        {
            coroutineScope=CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher));
        }
        return coroutineScope;
    }

    public void sideEffect(Object effect)
    {
        sideEffects.add(effect);
    }

    // ---- taps and typing, then the composition settles ----

    // Runs the click handler of the node that shows the text (or of the nearest clickable around it).
    public boolean tap(String text)
    {
        UiNode node=tree.find(text);
        while(node!=null&&node.onClick==null)
        {
            node=node.parent;
        }
        if(node==null||!node.enabled)
        {
            return false;
        }
        Fn.call(node.onClick);
        settle();
        return true;
    }

    // Gives a value to a text field (or switch, slider ...), found by its text or by its index among the fields.
    public boolean type(String target,Object value)
    {
        UiNode node=null;
        List<UiNode> fields=new ArrayList<>();
        for(UiNode each:tree.all())
        {
            if(each.onValue!=null)
            {
                fields.add(each);
            }
        }
        if(target.matches("\\d+"))
        {
            int index=Integer.parseInt(target);
            node=index<fields.size()?fields.get(index):null;
        }
        else
        {
            for(UiNode field:fields)
            {
                if(target.equals(field.text)||target.equals(String.valueOf(field.value)))
                {
                    node=field;
                    break;
                }
            }
            if(node==null)
            {
                node=tree.find(target);
                while(node!=null&&node.onValue==null)
                {
                    node=node.parent;
                }
            }
        }
        if(node==null||!node.enabled)
        {
            return false;
        }
        Fn.call(node.onValue,value);
        settle();
        return true;
    }

    // ---- the group tree ----

    private Frame top()
    {
        return frames.get(frames.size()-1);
    }

    public boolean inserting()
    {
        return !frames.isEmpty()&&top().group.fresh;
    }

    public int keyHash()
    {
        return frames.isEmpty()?0:top().hash;
    }

    public void startGroup(int key,Object dataKey)
    {
        Frame parent=top();
        List<Group> old=parent.group.children;
        Group group=null;
        for(int i=parent.childCursor;i<old.size();i++)
        {
            Group each=old.get(i);
            if(each.key==key&&(dataKey==null?each.dataKey==null:dataKey.equals(each.dataKey)))
            {
                group=each;
                parent.childCursor=i+1;
                break;
            }
        }
        if(group==null)
        {
            group=new Group(key,dataKey);
        }
        else
        {
            group.fresh=false;
        }
        parent.next.add(group);
        Frame frame=new Frame(group,Integer.rotateLeft(parent.hash,3)^key^(dataKey==null?0:dataKey.hashCode()));
        frame.providedDepth=provided.size();
        frames.add(frame);
    }

    public void endGroup()
    {
        if(frames.size()<=1)
        {
            return;
        }
        Frame frame=frames.remove(frames.size()-1);
        finishGroup(frame);
        while(provided.size()>frame.providedDepth)
        {
            provided.remove(provided.size()-1);
        }
    }

    private void finishGroup(Frame frame)
    {
        for(Group child:frame.group.children)
        {
            if(!frame.next.contains(child))
            {
                forgetAll(child);
            }
        }
        frame.group.children=new ArrayList<>(frame.next);
    }

    private void forgetAll(Group group)
    {
        forgotten.addAll(group.slots);
        for(Group child:group.children)
        {
            forgetAll(child);
        }
    }

    public Scope scope()
    {
        Frame frame=top();
        if(frame.scope==null)
        {
            frame.scope=new Scope();
            frame.scope.b=new Owner(this);
        }
        return frame.scope;
    }

    public Object rememberedValue()
    {
        Frame frame=top();
        List<Object> slots=frame.group.slots;
        if(frame.slotCursor<slots.size())
        {
            frame.pending=frame.slotCursor;
            return slots.get(frame.slotCursor++);
        }
        frame.pending=-1;
        return G.Z_2.a;
    }

    public void updateRememberedValue(Object value)
    {
        Frame frame=top();
        List<Object> slots=frame.group.slots;
        if(frame.pending>=0&&frame.pending<slots.size())
        {
            Object old=slots.set(frame.pending,value);
            if(old!=value)
            {
                forgotten.add(old);
            }
        }
        else
        {
            slots.add(value);
            frame.slotCursor=slots.size();
        }
        frame.pending=-1;
        if(Effects.observes(value))
        {
            remembered.add(value);
        }
    }

    // ---- nodes ----

    public void openNode()
    {
        tree.open("Node");
    }

    public void closeNode()
    {
        tree.close();
    }

    // Updater.set: dispatches on the value, not on the key.
    public void setOnNode(Object value)
    {
        UiNode node=tree.current();
        if(value instanceof UiKind)
        {
            node.kind=((UiKind)value).kind();
        }
        if(value instanceof UiModifier)
        {
            Object onClick=((UiModifier)value).onClick();
            if(onClick!=null)
            {
                node.onClick=onClick;
            }
        }
    }

    // ---- composition locals ----

    public void provide(Object local,Object value)
    {
        provided.add(new Object[]{local,value});
    }

    public LocalMap localMap()
    {
        return new Locals(new ArrayList<>(provided));
    }

    public Object consume(Object local)
    {
        for(int i=provided.size()-1;i>=0;i--)
        {
            if(provided.get(i)[0]==local)
            {
                return provided.get(i)[1];
            }
        }
        return local instanceof G.u0_2?((G.u0_2)local).current(this):null;
    }
}
