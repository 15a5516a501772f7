/*
 * Zero-argument supplier that returns the given activity's ViewModelStore each time it is invoked;
 * MainActivity passes it to its lazy BillingViewModel holder.
 */
package com.torvenex.recipecalculatorapp;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreProvider extends Lambda implements Function0 {
    public StoreProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getViewModelStore();
    }

    public final ComponentActivity activity;
}
