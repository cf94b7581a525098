/*
 * Holds a version and four lists. pending, active and retired start empty, and listeners gets one
 * new DefaultModuleEntry for each entry of ModuleDefinitions.all(). The entries themselves are
 * only null-checked through getClass, not kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class ModuleRegistry {
  public final ArrayList pending;
  public final ArrayList active;
  public final ArrayList retired;
  public final ArrayList listeners;
  public final int version;
  public ModuleRegistry(int version) {
    this.version = version;
    pending = new ArrayList();
    active = new ArrayList(0);
    retired = new ArrayList(0);
    ModuleSpec.Companion.getClass();
    Iterable entries = ModuleDefinitions.all();
    // Sized to the entries' count when they form a collection, otherwise to 10.
    ArrayList array = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
    Iterator iterator = entries.iterator();
    while (iterator.hasNext()) {
      ((ModuleEntry)iterator.next()).getClass();
      array.add(new DefaultModuleEntry());
    }
     this.listeners = array;
  }
}
