/*
 * The original and every clone share one AtomicInteger, so the count covers all open references,
 * while each instance has its own closed flag guarded by its own lock. The close that brings the
 * count to zero runs the releaser.
 */
package unnamed;

import java.io.Closeable;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A counted reference to a value: the releaser frees the value when the last reference to it is
 * closed. Each holder closes its own reference, once; a closed reference gives no value.
 */
public final class ManagedReference<T> implements Closeable {
    public interface Releaser<T> {
        void release(T value);
    }

    private final T value;
    private final Releaser<T> releaser;
    private final AtomicInteger count;
    private boolean closed;

    public ManagedReference(T value, Releaser<T> releaser) {
        // The first reference starts the count at 1.
        this(value, releaser, new AtomicInteger(1));
    }

    private ManagedReference(T value, Releaser<T> releaser, AtomicInteger count) {
        this.value = value;
        this.releaser = releaser;
        this.count = count;
    }

    public synchronized T get() {
        if (closed) {
            throw new IllegalStateException("reference already closed");
        }
        return value;
    }

    /** Another reference to the same value, which keeps it alive until it is closed too. */
    public synchronized ManagedReference<T> cloneReference() {
        get();
        // The get() call above throws on a closed reference, so a dead reference cannot bring the
        // value back; for example, a count of 1 becomes 2 here, and closing both references brings
        // it to 0.
        count.incrementAndGet();
        return new ManagedReference<>(value, releaser, count);
    }

    @Override
    public synchronized void close() {
        if (closed) {
            return;
        }
        // Marked closed before the decrement, so a second close returns early and never decrements
        // twice.
        closed = true;
        if (count.decrementAndGet() == 0) {
            // Runs on the thread whose close made the count zero, while it holds that instance's
            // lock.
            releaser.release(value);
        }
    }
}
