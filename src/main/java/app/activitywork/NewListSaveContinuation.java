/*
 * Keeps the state of a suspended NewListActivity save coroutine across suspension and resumes it
 * by calling saveList again with this object.
 */
package app.activitywork;

import com.torvenex.recipecalculatorapp.NewListActivity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torvenex.recipecalculatorapp.NewListActivity", f = "NewListActivity.kt", l = 219,
        m = "save")
public final class NewListSaveContinuation extends ContinuationImpl {

    public int i;
    public Object value;
    public NewListActivity activity;
    /**
     * activity and items carry the function's locals across the suspension point.
     */
    public List items;

    public final NewListActivity host;

    public NewListSaveContinuation(NewListActivity activity, Continuation<? super NewListSaveContinuation> completion) {
        super((Continuation) completion);
        this.host = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit tells saveList that it is resuming from this frame.
        this.i |= Integer.MIN_VALUE;
        return host.saveList(host, this);
    }
}
