/*
 * Loads and saves lists of items by key. EMPTY returns Collections.emptyList() for every key and
 * discards every save.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface ItemProvider
{
  public static final ItemProvider EMPTY = new ItemProvider()
  {
    public List<Item> load(ItemKey key)
    {
      return Collections.emptyList();
    }
    
    public void save(ItemKey key, List<Item> items) {}
  };

  List<Item> load(ItemKey key);

  void save(ItemKey key, List<Item> items);
}
