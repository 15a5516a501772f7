package app.crypto.internal;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** kotlinx.coroutines.JobImpl under the name the recovered code makes a job by: new r1_2(parent) is Job(parent). */
public final class r1_2 extends JobImpl {
    public r1_2(Job parent) {
        super(parent);
    }
}
