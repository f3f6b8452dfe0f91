package app.cargo2;

import java.util.Comparator;

// Orders pairs by their first component, an Integer.
public final class LoadItemComparator implements Comparator {
    @Override
    public int compare(Object obj, Object obj2) {
        Integer num = (Integer) ((I6.l_2) obj).m;
        // Compares field m of each pair. Both values must be Integer, or the cast fails.
        return A7.m_2.w(num, (Integer) ((I6.l_2) obj2).m);
    }
}
