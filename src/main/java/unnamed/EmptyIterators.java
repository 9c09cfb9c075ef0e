/*
 * Holds one shared empty iterator and one shared empty iterable, both created when the class is
 * initialized.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterators
{
  public static final Iterable<Object> EMPTY_ITERABLE;
  public static final Iterator<Object> EMPTY_ITERATOR = new EmptyIterator();
  
  static
  {
    EMPTY_ITERABLE = new EmptyIterable();
  }
}
