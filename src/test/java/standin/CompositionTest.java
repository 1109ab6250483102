package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.junit.Test;

public class CompositionTest
{
    // A counter screen: a remembered state, a clickable node, a text that shows the count.
    static final class Counter implements Function2<Object,Object,Object>
    {
        int made;

        @Override
        public Object invoke(Object c,Object changed)
        {
            runtime.Composer composer=(runtime.Composer)c;
            composer.startReplaceGroup(42);
            Object value=composer.rememberedValue();
            if(value==G.m_2.a)
            {
                made++;
                value=G.d.R(0,G.Z_2.i);
                composer.updateRememberedValue(value);
            }
            G.g0_2<Integer> count=(G.g0_2<Integer>)value;
            composer.startReusableNode();
            composer.createNode(r0.j_2.b);
            UiModifier clickable=()->(Function0<Unit>)()->{
                count.setValue(count.getValue()+1);
                return Unit.INSTANCE;
            };
            G.d.c0(composer,r0.j_2.d,clickable);
            UiTree.active.leaf("Text","count "+count.getValue());
            composer.end(true);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
    }

    @Test
    public void tapRunsTheHandlerAndTheStateWriteRecomposesWithTheRememberedState()
    {
        Composition composition=new Composition();
        Counter counter=new Counter();
        composition.setContent(counter);
        assertTrue(composition.tree.dump().contains("count 0"));

        assertTrue(composition.tree.tap("count 0"));
        assertTrue(composition.tree.tap("count 1"));

        assertTrue(composition.tree.dump().contains("count 2"));
        assertEquals(1,counter.made);
    }
}
