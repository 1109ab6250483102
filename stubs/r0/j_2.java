package r0;

// Stand-in for the Compose runtime: the ComposeUiNode keys (constructor and the setters Updater.set is given); every holder alias of them extends this class. Updater.set dispatches on the value, so a key only names itself.
public class j_2
{
    public static final standin.NodeKeys COMPANION=new standin.NodeKeys();
    public static final standin.NodeKey COMPOSITION_CONTEXT=new standin.NodeKey("COMPOSITION_CONTEXT");
    public static final standin.NodeKey CONSTRUCTOR=new standin.NodeKey("CONSTRUCTOR");
    public static final standin.NodeKeys Companion=new standin.NodeKeys();
    public static final standin.NodeKey CompositeKeyHash=new standin.NodeKey("CompositeKeyHash");
    public static final standin.NodeKey Constructor=new standin.NodeKey("Constructor");
    public static final standin.NodeKeys INSTANCE=new standin.NodeKeys();
    public static final standin.NodeKey MEASURE_POLICY=new standin.NodeKey("MEASURE_POLICY");
    public static final standin.NodeKey MODIFIER=new standin.NodeKey("MODIFIER");
    public static final standin.NodeKey SET_COMPOSITE_KEY_HASH=new standin.NodeKey("SET_COMPOSITE_KEY_HASH");
    public static final standin.NodeKey SET_COMPOSITION_CONTEXT=new standin.NodeKey("SET_COMPOSITION_CONTEXT");
    public static final standin.NodeKey SET_COMPOSITION_LOCAL_MAP=new standin.NodeKey("SET_COMPOSITION_LOCAL_MAP");
    public static final standin.NodeKey SET_COMPOSITION_LOCALS=new standin.NodeKey("SET_COMPOSITION_LOCALS");
    public static final standin.NodeKey SET_CONTEXT=new standin.NodeKey("SET_CONTEXT");
    public static final standin.NodeKey SET_KEY_HASH=new standin.NodeKey("SET_KEY_HASH");
    public static final standin.NodeKey SET_LOCALS=new standin.NodeKey("SET_LOCALS");
    public static final standin.NodeKey SET_LOCAL_MAP=new standin.NodeKey("SET_LOCAL_MAP");
    public static final standin.NodeKey SET_MEASURE_POLICY=new standin.NodeKey("SET_MEASURE_POLICY");
    public static final standin.NodeKey SET_MODIFIER=new standin.NodeKey("SET_MODIFIER");
    public static final standin.NodeKey SetCompositeKeyHash=new standin.NodeKey("SetCompositeKeyHash");
    public static final standin.NodeKey SetCompositionContext=new standin.NodeKey("SetCompositionContext");
    public static final standin.NodeKey SetCompositionLocalMap=new standin.NodeKey("SetCompositionLocalMap");
    public static final standin.NodeKey SetCompositionLocals=new standin.NodeKey("SetCompositionLocals");
    public static final standin.NodeKey SetCompoundKeyHash=new standin.NodeKey("SetCompoundKeyHash");
    public static final standin.NodeKey SetDensity=new standin.NodeKey("SetDensity");
    public static final standin.NodeKey SetLayoutDirection=new standin.NodeKey("SetLayoutDirection");
    public static final standin.NodeKey SetMeasurePolicy=new standin.NodeKey("SetMeasurePolicy");
    public static final standin.NodeKey SetModifier=new standin.NodeKey("SetModifier");
    public static final standin.NodeKey SetResolvedCompositionLocals=new standin.NodeKey("SetResolvedCompositionLocals");
    public static final standin.NodeKey UPDATER=new standin.NodeKey("UPDATER");
    public static final standin.NodeKey UpdateNode=new standin.NodeKey("UpdateNode");
    public static final standin.NodeKey Updater=new standin.NodeKey("Updater");
    public static final standin.NodeKey affinityFactory=new standin.NodeKey("affinityFactory");
    public static final standin.NodeKey b=new standin.NodeKey("b");
    public static final standin.NodeKeys c=new standin.NodeKeys();
    public static final standin.NodeKeys companion=new standin.NodeKeys();
    public static final standin.NodeKey compositeKeyHashSetter=new standin.NodeKey("compositeKeyHashSetter");
    public static final standin.NodeKey compositionContext=new standin.NodeKey("compositionContext");
    public static final standin.NodeKey compositionContextKey=new standin.NodeKey("compositionContextKey");
    public static final standin.NodeKey compositionKey=new standin.NodeKey("compositionKey");
    public static final standin.NodeKey compoundKeyHashKey=new standin.NodeKey("compoundKeyHashKey");
    public static final standin.NodeKey constructor=new standin.NodeKey("constructor");
    public static final standin.NodeKey constructorKey=new standin.NodeKey("constructorKey");
    public static final standin.NodeKey contextKey=new standin.NodeKey("contextKey");
    public static final standin.NodeKey create=new standin.NodeKey("create");
    public static final standin.NodeKey creator=new standin.NodeKey("creator");
    public static final standin.NodeKey ctor=new standin.NodeKey("ctor");
    public static final standin.NodeKey d=new standin.NodeKey("d");
    public static final standin.NodeKey densityKey=new standin.NodeKey("densityKey");
    public static final standin.NodeKey e=new standin.NodeKey("e");
    public static final standin.NodeKey f=new standin.NodeKey("f");
    public static final standin.NodeKey factory=new standin.NodeKey("factory");
    public static final standin.NodeKey fontSizeFactory=new standin.NodeKey("fontSizeFactory");
    public static final standin.NodeKey g=new standin.NodeKey("g");
    public static final standin.NodeKey groupKey=new standin.NodeKey("groupKey");
    public static final standin.NodeKey hashKey=new standin.NodeKey("hashKey");
    public static final standin.NodeKeys instance=new standin.NodeKeys();
    public static final standin.NodeKey keyHashUpdater=new standin.NodeKey("keyHashUpdater");
    public static final standin.NodeKey localMapUpdater=new standin.NodeKey("localMapUpdater");
    public static final standin.NodeKey measurePolicy=new standin.NodeKey("measurePolicy");
    public static final standin.NodeKey measurePolicyFactory=new standin.NodeKey("measurePolicyFactory");
    public static final standin.NodeKey measurePolicyKey=new standin.NodeKey("measurePolicyKey");
    public static final standin.NodeKey measurePolicyUpdater=new standin.NodeKey("measurePolicyUpdater");
    public static final standin.NodeKey modifier=new standin.NodeKey("modifier");
    public static final standin.NodeKey modifierKey=new standin.NodeKey("modifierKey");
    public static final standin.NodeKey modifierUpdater=new standin.NodeKey("modifierUpdater");
    public static final standin.NodeKey node=new standin.NodeKey("node");
    public static final standin.NodeKey nodeConstructor=new standin.NodeKey("nodeConstructor");
    public static final standin.NodeKey setCompositeKeyHash=new standin.NodeKey("setCompositeKeyHash");
    public static final standin.NodeKey setCompositionContext=new standin.NodeKey("setCompositionContext");
    public static final standin.NodeKey setCompositionLocalMap=new standin.NodeKey("setCompositionLocalMap");
    public static final standin.NodeKey setCompositionLocals=new standin.NodeKey("setCompositionLocals");
    public static final standin.NodeKey setGroupUpdater=new standin.NodeKey("setGroupUpdater");
    public static final standin.NodeKey setKeyHash=new standin.NodeKey("setKeyHash");
    public static final standin.NodeKey setLocalMap=new standin.NodeKey("setLocalMap");
    public static final standin.NodeKey setLocals=new standin.NodeKey("setLocals");
    public static final standin.NodeKey setMeasurePolicy=new standin.NodeKey("setMeasurePolicy");
    public static final standin.NodeKey setModifier=new standin.NodeKey("setModifier");
    public static final standin.NodeKey setResolvedCompositionLocals=new standin.NodeKey("setResolvedCompositionLocals");
    public static final standin.NodeKey setScopeValues=new standin.NodeKey("setScopeValues");
    public static final standin.NodeKey updateNode=new standin.NodeKey("updateNode");
    public static final standin.NodeKey updater=new standin.NodeKey("updater");
    public static final standin.NodeKey updaterKey=new standin.NodeKey("updaterKey");

    public static standin.NodeKey a()
    {
        return b;
    }

    public static standin.NodeKey b()
    {
        return b;
    }

    public static standin.NodeKey c()
    {
        return b;
    }

    public static standin.NodeKey d()
    {
        return d;
    }

    public static standin.NodeKey e()
    {
        return e;
    }

    public static standin.NodeKey modifierKey()
    {
        return modifierKey;
    }

    public static standin.NodeKey compositionContextKey()
    {
        return compositionContextKey;
    }

    public static standin.NodeKey updater()
    {
        return updater;
    }

    public static standin.NodeKey constructor()
    {
        return constructor;
    }
}
