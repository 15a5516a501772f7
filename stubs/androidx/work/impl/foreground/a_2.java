// Stand-in for work-runtime 2.8's SystemForegroundDispatcher (R8 name a_2) as StartForegroundCheck
// reads it: the served 2.9.1 no longer keeps one set of tracked work specs. The running specs come
// from the real WorkManager processor.
package androidx.work.impl.foreground;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import model.WorkRecord;

public class a_2 {
    /** the WorkManager */
    public final Manager q;
    /** the lock */
    public final Object v = new Object();
    /** work specs by id */
    public final Map<WorkGenerationalId, WorkRecord> y = new HashMap<>();
    /** the specs whose constraints are tracked */
    public final Set<WorkRecord> z = new HashSet<>();
    /** the constraints tracker */
    public final Tracker A = new Tracker();

    public a_2(WorkManagerImpl workManager) {
        q = new Manager(workManager.getProcessor());
    }

    /** WorkManagerImpl as read here: f is its processor. */
    public static final class Manager {
        public final Runs f;

        Manager(Processor processor) {
            f = new Runs(processor);
        }
    }

    /** The Processor: c gives the spec of the running work with that id, or null. */
    public static final class Runs {
        private final Processor processor;

        Runs(Processor processor) {
            this.processor = processor;
        }

        public WorkRecord c(String workSpecId) {
            WorkSpec spec = processor.getRunningWorkSpec(workSpecId);
            return spec == null ? null : new WorkRecord(spec);
        }
    }

    /** WorkConstraintsTracker 2.8: d replaces the specs whose constraints it watches. */
    public static final class Tracker {
        public final Set<WorkRecord> tracked = new HashSet<>();

        public void d(Collection<WorkRecord> specs) {
            tracked.clear();
            tracked.addAll(specs);
        }
    }
}
