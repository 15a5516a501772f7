package androidx.lifecycle;

import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;

import model.WorkRecord;

/**
 * Static helpers that the recovered code calls under one merged name. In the foreground code, q is
 * WorkManager's WorkSpecKt.generationalId.
 */
public final class z0_2 {
    private z0_2() {}

    /** WorkSpecKt.generationalId(spec) */
    public static WorkGenerationalId q(WorkRecord record) {
        return WorkSpecKt.generationalId(record.spec);
    }
}
