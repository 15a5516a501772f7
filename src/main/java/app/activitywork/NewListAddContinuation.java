/*
 * Holds the suspended state of a NewListActivity coroutine so that it can resume: invokeSuspend
 * stores the result and re-enters saveNewList with this object.
 */
package app.activitywork;

import com.torvenex.recipecalculatorapp.NewListActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torvenex.recipecalculatorapp.NewListActivity", f = "NewListActivity.kt", l = 245,
        m = "addList")
public final class NewListAddContinuation extends ContinuationImpl {

    public int i;
    public Object value;
    public NewListActivity activity;
    public final NewListActivity host;

    public NewListAddContinuation(NewListActivity activity, Continuation<? super NewListAddContinuation> completion) {
        super((Continuation) completion);
        this.host = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit of the label marks a resumption, so the called function reuses this
        // frame instead of creating a new one.
        this.i |= Integer.MIN_VALUE;
        return host.saveNewList(host, null, this);
    }
}
