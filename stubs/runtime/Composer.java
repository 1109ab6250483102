package runtime;

import standin.Composition;
import standin.Effects;
import standin.Scope;

/**
 * Stand-in for the Compose runtime's Composer (no Android Compose artifact is served): the fullest type of the
 * Composer aliases. Groups are keyed by (key, order among siblings) and hold remember slots; changed() compares
 * with the value in the slot. A pass always runs every body (getSkipping() is false). Nodes go to the
 * composition's UiTree. The methods under the real names do the work; the other names hand on to them.
 */
public abstract class Composer
{
    public final Composition composition;

    // inserting: the current group is new in this pass; the same value under every name callers read
    public boolean inserting;
    public boolean O_3;
    public boolean attached;
    // the compound key hash of the current group, under every name callers read
    public int compoundKeyHash;
    public int P;
    public int compositeKeyHash;
    public int currentGroup;
    public int currentKey;
    public int currentCompoundKeyHash;
    // slot reader of the previous composition (empty in the stand-in)
    public G.K0_2 F=new G.K0_2();

    protected Composer(Composition composition)
    {
        this.composition=composition;
    }

    // copies the composition's position into the fields callers read
    public final void sync()
    {
        boolean in=composition.inserting();
        inserting=in;
        O_3=in;
        attached=in;
        int hash=composition.keyHash();
        compoundKeyHash=hash;
        P=hash;
        compositeKeyHash=hash;
        currentGroup=hash;
        currentKey=hash;
        currentCompoundKeyHash=hash;
    }

    // ---- groups ----

    public void startReplaceGroup(int key)
    {
        composition.startGroup(key,null);
        sync();
    }

    public void endReplaceGroup()
    {
        composition.endGroup();
        sync();
    }

    public void startMovableGroup(int key,Object dataKey)
    {
        composition.startGroup(key,dataKey);
        sync();
    }

    public Composer startRestartGroup(int key)
    {
        composition.startGroup(key,null);
        sync();
        return this;
    }

    public Scope endRestartGroup()
    {
        Scope scope=composition.scope();
        composition.endGroup();
        sync();
        return scope;
    }

    // end(isNode): false ends a group, true ends a node
    public void end(boolean isNode)
    {
        if(isNode)
        {
            endNode();
        }
        else
        {
            endReplaceGroup();
        }
    }

    public boolean getSkipping()
    {
        return false;
    }

    public void skipToGroupEnd()
    {
    }

    public void startDefaults()
    {
    }

    public void endDefaults()
    {
    }

    public boolean getDefaultsInvalid()
    {
        return false;
    }

    public boolean getInserting()
    {
        return composition.inserting();
    }

    public int getCompoundKeyHash()
    {
        return composition.keyHash();
    }

    // ---- remember and changed ----

    public Object rememberedValue()
    {
        return composition.rememberedValue();
    }

    public void updateRememberedValue(Object value)
    {
        composition.updateRememberedValue(value);
    }

    public boolean changed(Object value)
    {
        Object old=composition.rememberedValue();
        if(old==null?value==null:old.equals(value))
        {
            return false;
        }
        composition.updateRememberedValue(value);
        return true;
    }

    public boolean changed(int value)
    {
        return changed((Object)value);
    }

    public boolean changed(long value)
    {
        return changed((Object)value);
    }

    public boolean changed(float value)
    {
        return changed((Object)value);
    }

    public boolean changed(double value)
    {
        return changed((Object)value);
    }

    public boolean changed(boolean value)
    {
        return changed((Object)value);
    }

    public boolean changed(char value)
    {
        return changed((Object)value);
    }

    public boolean changed(short value)
    {
        return changed((Object)value);
    }

    public boolean changed(byte value)
    {
        return changed((Object)value);
    }

    // changedInstance compares by identity
    public boolean changedInstance(Object value)
    {
        Object old=composition.rememberedValue();
        if(old==value)
        {
            return false;
        }
        composition.updateRememberedValue(value);
        return true;
    }

    // ---- nodes ----

    public void startReusableNode()
    {
        composition.startGroup(125,null);
        sync();
    }

    public void startNode()
    {
        startReusableNode();
    }

    // createNode and useNode both open the node at this position in the tree
    public void createNode(Object factory)
    {
        composition.openNode();
    }

    public void useNode()
    {
        composition.openNode();
    }

    public void endNode()
    {
        composition.closeNode();
        composition.endGroup();
        sync();
    }

    // Updater.set: the node's kind, its click handler; other values (locals, key hash) only mark the node
    public void apply(Object value,Object block)
    {
        composition.setOnNode(value);
        composition.setOnNode(block);
    }

    // ---- locals and scopes ----

    public standin.LocalMap getCurrentCompositionLocalMap()
    {
        return composition.localMap();
    }

    public Object consume(Object local)
    {
        return composition.consume(local);
    }

    public Scope getRecomposeScope()
    {
        return composition.scope();
    }

    // ---- the other names callers use ----

    public final void r(boolean isNode){end(isNode);}
    public final void endGroup(boolean isNode){end(isNode);}
    public final void endReplaceableGroup(boolean isNode){end(isNode);}
    public final void endReplaceGroup(boolean isNode){end(isNode);}
    public final void setVisible(boolean isNode){end(isNode);}
    public final void a0(int key){startReplaceGroup(key);}
    public final void startReplaceableGroup(int key){startReplaceGroup(key);}
    public final void startGroup(int key){startReplaceGroup(key);}
    public final void b0(int key){startReplaceGroup(key);}
    public final Object P(){return rememberedValue();}
    public final Object nextSlot(){return rememberedValue();}
    public final Object groupKey(){return rememberedValue();}
    public final boolean i(Object value){return changedInstance(value);}
    public final void k0(Object value){updateRememberedValue(value);}
    public final void updateValue(Object value){updateRememberedValue(value);}
    public final boolean g(Object value){return changed(value);}
    public final boolean changedValue(Object value){return changed(value);}
    public final void U(){skipToGroupEnd();}
    public final void skipCurrentGroup(){skipToGroupEnd();}
    public final void skipGroup(){skipToGroupEnd();}
    public final boolean E(){return getSkipping();}
    public final boolean isSkipping(){return getSkipping();}
    public final boolean skipping(){return getSkipping();}
    public final boolean canSkip(){return getSkipping();}
    public final boolean shouldSkip(){return getSkipping();}
    public final void m(Object factory){createNode(factory);}
    public final void n0(){useNode();}
    public final standin.LocalMap n(){return getCurrentCompositionLocalMap();}
    public final standin.LocalMap currentCompositionLocalMap(){return n();}
    public final standin.LocalMap currentLocalMap(){return n();}
    public final standin.LocalMap A(){return n();}
    public final standin.LocalMap getCompositionContext(){return n();}
    public final standin.LocalMap compositionContext(){return n();}
    public final standin.LocalMap currentCompositionContext(){return n();}
    public final standin.LocalMap currentCompositionLocalScope(){return n();}
    public final standin.LocalMap currentLocals(){return n();}
    public final standin.LocalMap currentContext(){return n();}
    public final standin.LocalMap buildContext(){return n();}
    public final standin.LocalMap getCurrentCompositionLocalScope(){return n();}
    public final standin.LocalMap getCurrentContext(){return n();}
    public final standin.LocalMap currentScopeValues(){return n();}
    public final void e0(){startReusableNode();}
    public final void closeOrReset(){startReusableNode();}
    public final Scope v(){return endRestartGroup();}
    public final Composer c0(int key){return startRestartGroup(key);}
    public final void u(){endReplaceGroup();}
    public final void endReplaceableGroup(){endReplaceGroup();}
    public final boolean e(int value){return changed(value);}
    public final boolean changedInt(int value){return changed(value);}
    public final boolean isChanged(int value){return changed(value);}
    public final boolean h(boolean value){return changed(value);}
    public final boolean changedBoolean(boolean value){return changed(value);}
    public final boolean D(){return getInserting();}
    public final void t(){endNode();}
    public final boolean f(long value){return changed(value);}
    public final boolean changedLong(long value){return changed(value);}
    public final boolean d(float value){return changed(value);}
    public final boolean changedFloat(float value){return changed(value);}
    public final boolean changedDouble(double value){return changed(value);}
    public final Object l(Object local){return consume(local);}
    public final void Y(int key,Object dataKey){startMovableGroup(key,dataKey);}
    public final void startGroup(int key,Object dataKey){startMovableGroup(key,dataKey);}
    public final void startGroupWithValue(int key,Object dataKey){startMovableGroup(key,dataKey);}
    public final void W(){startDefaults();}
    public final boolean C(){return getDefaultsInvalid();}
    public final void s(){endDefaults();}
}
