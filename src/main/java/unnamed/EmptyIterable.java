/*
 * An iterator over nothing keeps no position, so one instance can serve every caller.
 */
package unnamed;

import java.util.Iterator;

/**
 * An iterable over nothing; it hands out the shared empty iterator.
 */
public final class EmptyIterable implements Iterable<Object> {
    @Override
    public Iterator<Object> iterator() {
        return EmptyIterators.EMPTY_ITERATOR;
    }
}
