/*
 * Holds the state of NewMaterialActivity's suspended save work and resumes it by calling the
 * static saveMaterial with the host and this frame.
 */
package app.activitywork;

import com.torvenex.recipecalculatorapp.NewMaterialActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.torvenex.recipecalculatorapp.NewMaterialActivity", f = "NewMaterialActivity.kt",
        l = {174, 176}, m = "save")
public final class NewMaterialSaveContinuation extends ContinuationImpl {

    public int i;
    public Object value;
    public NewMaterialActivity activity;
    public final NewMaterialActivity host;

    public NewMaterialSaveContinuation(NewMaterialActivity activity, Continuation<? super NewMaterialSaveContinuation> completion) {
        super((Continuation) completion);
        this.host = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks a resumption, and the label in the remaining bits tells saveMaterial
        // which suspension point to continue from.
        this.i |= Integer.MIN_VALUE;
        return NewMaterialActivity.saveMaterial(host, this);
    }
}
