// Stand-in for a Google Mobile Ads internal immutable list (GMA's copy of Guava's ImmutableList) (com.google.android.gms.internal.ads.e72),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public abstract class e72<E> extends AbstractList<E> {
}
