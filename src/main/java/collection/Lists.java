package collection;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name the recovered code calls it by. */
public final class Lists {
    private Lists() {}

    /** first: the first element; NoSuchElementException when the list is empty */
    public static <T> T first(List<? extends T> list) { return CollectionsKt.first(list); }
}
