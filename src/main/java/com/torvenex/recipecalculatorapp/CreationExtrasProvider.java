/*
 * Zero-argument supplier that returns the given activity's default view-model creation extras each
 * time it is invoked; MainActivity hands it to its lazy BillingViewModel holder.
 */
package com.torvenex.recipecalculatorapp;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    public CreationExtrasProvider(ComponentActivity componentActivity) {
        super(0);
        this.activity = componentActivity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }

    public final ComponentActivity activity;
}
