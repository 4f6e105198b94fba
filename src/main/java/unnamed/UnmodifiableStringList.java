/*
 * Read-only view over another ByteBackedStringList. Reads, size, iteration and byte-sequence
 * access pass straight to the delegate, and the mutating paths here throw
 * UnsupportedOperationException. The list is never copied, so changes made to the delegate through
 * other references show through. AbstractList's default add, set and remove also throw, so those
 * inherited routes are closed as well.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class UnmodifiableStringList
  extends AbstractList<String>
  implements RandomAccess, ByteBackedStringList
{
  /**
   * Held by reference; this view never changes it.
   */
  public final ByteBackedStringList delegate;
  
  public UnmodifiableStringList(ByteBackedStringList paramList)
  {
    this.delegate = paramList;
  }
  
  /**
   * Index checking is left to the delegate.
   */
  public String get(int paramInt)
  {
    return this.delegate.get(paramInt);
  }
  
  public int size()
  {
    return this.delegate.size();
  }
  
  /**
   * Wrapped so that remove() cannot reach the delegate's own iterator.
   */
  public Iterator<String> iterator()
  {
    return new Iterator<String>()
    {
      public Iterator<String> iterator = UnmodifiableStringList.this.delegate.iterator();
      
      public boolean hasNext()
      {
        return this.iterator.hasNext();
      }
      
      public String next()
      {
        return this.iterator.next();
      }
      
      public void remove()
      {
        throw new UnsupportedOperationException();
      }
    };
  }
  
  /**
   * The start position is checked by the delegate's listIterator when this wrapper is created.
   */
  public ListIterator<String> listIterator(final int paramInt)
  {
    return new ListIterator<String>()
    {
      public ListIterator<String> iterator = UnmodifiableStringList.this.delegate.listIterator(paramInt);
      
      public boolean hasNext()
      {
        return this.iterator.hasNext();
      }
      
      public String next()
      {
        return this.iterator.next();
      }
      
      public boolean hasPrevious()
      {
        return this.iterator.hasPrevious();
      }
      
      public String previous()
      {
        return this.iterator.previous();
      }
      
      public int nextIndex()
      {
        return this.iterator.nextIndex();
      }
      
      public int previousIndex()
      {
        return this.iterator.previousIndex();
      }
      
      public void remove()
      {
        throw new UnsupportedOperationException();
      }
      
      public void set(String paramAnonymousString)
      {
        throw new UnsupportedOperationException();
      }
      
      public void add(String paramAnonymousString)
      {
        throw new UnsupportedOperationException();
      }
    };
  }
  
  /**
   * Already read-only, so it returns itself rather than wrapping again.
   */
  public ByteBackedStringList asUnmodifiable()
  {
    return this;
  }
  
  /**
   * Throws for any input, like the other mutators.
   */
  public void insertUnsupported(ByteSequence paramBytes)
  {
    throw new UnsupportedOperationException();
  }
  
  public ByteSequence getByteSequence(int paramInt)
  {
    return this.delegate.getByteSequence(paramInt);
  }
  
  /**
   * Passes the delegate's result through without adding a wrapper of its own.
   */
  public List<?> getElements()
  {
    return this.delegate.getElements();
  }
}
