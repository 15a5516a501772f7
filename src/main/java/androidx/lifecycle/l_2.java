package androidx.lifecycle;

import kotlinx.coroutines.flow.Flow;

/** androidx.lifecycle.FlowLiveDataConversions under the name the recovered code calls it by. */
public final class l_2 {
    private l_2() {}

    /** asLiveData: a LiveData that collects the flow while it is observed */
    public static <T> LiveData<T> e(Flow<? extends T> flow) { return FlowLiveDataConversions.asLiveData(flow); }
}
