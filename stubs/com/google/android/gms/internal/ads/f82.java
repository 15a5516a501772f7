// Stand-in for a Google Mobile Ads internal regular immutable list, backed by an array (com.google.android.gms.internal.ads.f82),
// with the members the recovered classes use.
package com.google.android.gms.internal.ads;

public class f82<E> extends e72<E> {
    private final Object[] elements;

    public f82(Object[] elements) {
        this.elements = elements.clone();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
