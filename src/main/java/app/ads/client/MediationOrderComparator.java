/*
 * Orders strings by their index in AdRequestSettings.valueOrder. A string missing from that list
 * gets index -1, so it sorts before every listed one; for example, with valueOrder [a, b], c sorts
 * before a.
 */
package app.ads.client;

import app.ads.config.AdRequestSettings;

import java.util.Comparator;
import java.util.List;

public final class MediationOrderComparator implements Comparator {
    public static final MediationOrderComparator COMPARATOR = new MediationOrderComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        List list = AdRequestSettings.valueOrder;
        return list.indexOf(str) - list.indexOf(str2);
    }
}
