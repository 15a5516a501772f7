package model;

import androidx.work.impl.model.WorkSpec;

/**
 * A WorkManager work spec (androidx.work.impl.model.WorkSpec) under the name the foreground code
 * uses: needsTracking tells whether it has constraints to watch.
 */
public final class WorkRecord {
    public final WorkSpec spec;

    public WorkRecord(WorkSpec spec) {
        this.spec = spec;
    }

    public boolean needsTracking() {
        return spec.hasConstraints();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WorkRecord && spec.equals(((WorkRecord) obj).spec);
    }

    @Override
    public int hashCode() {
        return spec.hashCode();
    }
}
