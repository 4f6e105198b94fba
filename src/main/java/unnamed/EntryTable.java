/*
 * Fixed-size table of Slot entries addressed by positions inside an IndexRange, where the range
 * start maps to array index 0. Getters and setters translate each position through toIndex.
 * findNearestEntry handles gaps by searching neighbouring slots. toString prints one row per slot.
 */
package unnamed;

import java.util.Formatter;

public class EntryTable {
  public final IndexRange bounds;
  public final Slot[] entries;

  public EntryTable(IndexRange bounds) {
    this.bounds = new IndexRange(bounds);
    // The size is inclusive at both ends, so a range of 10..14 gives 5 slots.
    this.entries = new Slot[bounds.getEnd() - bounds.getStart() + 1];
  }

  public final IndexRange getBounds() {
    return bounds;
  }

  /**
   * A position outside the range gives an index below 0 or past the end and throws
   * ArrayIndexOutOfBoundsException.
   */
  public final Slot getEntry(int index) {
    return entries[toIndex(index)];
  }

  // Falls back to the closest non-empty slot within four positions on either side.
  public final Slot findNearestEntry(int index) {

    Slot nearestEntry = getEntry(index);

    if (nearestEntry != null) {
      return nearestEntry;
    }

    // At each distance the lower slot is checked before the higher one, and the first hit wins.
    // With slots set at index-2 and index+1, index+1 is found at offset 1. If nothing within four
    // positions is set, the result is null.
    for (int offset = 1; offset < 5; offset++) {
      if (toIndex(index) - offset >= 0) {
        Slot entryForIndex = entries[toIndex(index) - offset];
        if (entryForIndex != null) {
          nearestEntry = entryForIndex;
          break;
        }
      }

      if (toIndex(index) + offset < entries.length) {
        Slot entryForIndex = entries[toIndex(index) + offset];
        if (entryForIndex != null) {
          nearestEntry = entryForIndex;
          break;
        }
      }
    }

    return nearestEntry;
  }

  public final Slot[] getEntries() {
    return this.entries;
  }

  public final int toIndex(int position) {
    return position - bounds.getStart();
  }

  public final void setEntry(int index, Slot value) {
    entries[toIndex(index)] = value;
  }

  @Override
  public String toString() {
    try (Formatter formatter = new Formatter()) {
      int offset = 0;
      for (Slot entry : this.entries) {
        if (entry == null) {
          // Empty slots print blank columns. The row number counts array indexes, not range
          // positions.
          formatter.format("%3d:    |   %n", offset++);
        } else {
          formatter.format("%3d: %3d|%3d%n", offset++, entry.getStart(), entry.getEnd());
        }
      }
      return formatter.toString();
    }
  }
}
