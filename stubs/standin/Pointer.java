package standin;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Stand-in for the Compose UI's pointer device: one tap at (x, y) on a Canvas node. Each pointerInput block of the
 * node's modifier (l0.w_2.a) runs in a PointerInputScope of the canvas size (DrawScope.SIZE square) that carries the
 * tap; a block that waits for another gesture stays suspended.
 */
public final class Pointer
{
    private Pointer()
    {
    }

    public static void tap(UiNode canvas,float x,float y)
    {
        if(!(canvas.modifier instanceof UiValue))
        {
            return;
        }
        for(UiValue element:((UiValue)canvas.modifier).elements)
        {
            if(element.name.equals("l0.w_2.a"))
            {
                androidx.compose.ui.input.pointer.PointerInputScope scope=new androidx.compose.ui.input.pointer.PointerInputScope();
                scope.z=((long)(int)DrawScope.SIZE<<32)|(int)DrawScope.SIZE;
                scope.tap=new Y.c_2(DrawScope.packFloats(x,y));
                Fn.call(element.args[2],scope,new Continuation<Object>()
                {
                    @Override
                    public CoroutineContext getContext()
                    {
                        return EmptyCoroutineContext.INSTANCE;
                    }

                    @Override
                    public void resumeWith(Object result)
                    {
                    }
                });
            }
        }
    }
}
