package app.cargo2;

import java.util.Comparator;

// Orders pairs by their first component, an Integer.
public final class LoadItemComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        Integer num = (Integer) ((kotlin.Pair) obj).getFirst();
        // Compares field m of each pair. Both values must be Integer, or the cast fails.
        return kotlin.comparisons.ComparisonsKt.compareValues(num, (Integer) ((kotlin.Pair) obj2).getFirst());
    }
}
