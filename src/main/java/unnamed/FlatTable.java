/*
 * Reads typed fields from a table in a flat byte buffer. init and initWith point the table at a
 * position through reset, after which each getter asks fieldOffset for a fixed slot. A zero offset
 * counts as an absent field, so the getter returns 0 or false instead of reading the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class FlatTable extends BufferTable {
  public FlatTable initWith(int relativeOffset, ByteBuffer byteBuffer) {
    init(relativeOffset, byteBuffer);
    return this;
  }

  public void init(int relativeOffset, ByteBuffer byteBuffer) {
    reset(relativeOffset, byteBuffer);
  }

  public int getIntAt(int index) {
    int offset = fieldOffset(16);
    // Slot 16 holds an int vector with 4-byte elements, so index 3 reads at the vector start plus
    // 12.
    return offset != 0 ? buffer.getInt(vector(offset) + index * 4) : 0;
  }

  public int getIntField() {
    int offset = fieldOffset(16);
    // Returns the element count of the same slot-16 vector that getIntAt reads, not a scalar
    // field.
    return offset != 0 ? vectorLength(offset) : 0;
  }

  public boolean getBooleanField() {
    int offset = fieldOffset(6);
    return (offset != 0) && buffer.get(position + offset) != 0;
  }

  public short getShortField14() {
    int offset = fieldOffset(14);
    return (offset != 0) ? buffer.getShort(position + offset) : 0;
  }

  public int getIntField4() {
    int offset = fieldOffset(4);
    return (offset != 0) ? buffer.getInt(position + offset) : 0;
  }

  public short getShortField8() {
    int offset = fieldOffset(8);
    return (offset != 0) ? buffer.getShort(position + offset) : 0;
  }

  public short getShortField12() {
    int offset = fieldOffset(12);
    return (offset != 0) ? buffer.getShort(position + offset) : 0;
  }
}
