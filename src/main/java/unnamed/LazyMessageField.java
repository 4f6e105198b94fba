/*
 * Holds a protobuf message as bytes and parses it on access by passing messageLite to the base
 * class's parse. hashCode, equals and toString all work on the parsed message. LazyFieldIterator
 * and LazyFieldEntry wrap map entries whose values are lazy fields, so readers see parsed messages
 * and writes go into the lazy field through setMessageLite.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.Iterator;
import java.util.Map;

public class LazyMessageField extends LazyFieldBase {
    public final ProtoMessage messageLite;

    public LazyMessageField(ProtoMessage messageLite, ExtensionLookup extensionLookup, ByteString bytes) {
        super(extensionLookup, bytes);
        this.messageLite = messageLite;
    }

    public ProtoMessage getMessageLite() {
        return parse(this.messageLite);
    }

    @Override
    public int hashCode() {
        // Goes through getMessageLite, so every call reaches parse.
        return getMessageLite().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // obj is passed unchanged to the parsed message's equals.
        return getMessageLite().equals(obj);
    }

    @Override
    public String toString() {
        return getMessageLite().toString();
    }

    public static class LazyFieldIterator<K> implements Iterator<Map.Entry<K, Object>> {
        public Iterator<Map.Entry<K, Object>> iterator;

        public LazyFieldIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        // Wraps lazy fields so that callers see the parsed message.
        @Override // java.util.Iterator
        public Map.Entry<K, Object> next() {
            Map.Entry<K, Object> entry = this.iterator.next();
            // Other entries are returned as they are; the backing map keeps the LazyMessageField
            // itself in either case.
            if (entry.getValue() instanceof LazyMessageField) {
                return new LazyFieldEntry(entry);
            }
            return entry;
        }

        @Override // java.util.Iterator
        public void remove() {
            // Removal goes to the wrapped iterator, so the entry leaves the backing map.
            this.iterator.remove();
        }
    }

    public static class LazyFieldEntry<K> implements Map.Entry<K, Object> {
        public Map.Entry<K, LazyMessageField> entry;

        public LazyFieldEntry(Map.Entry<K, LazyMessageField> entry) {
            this.entry = entry;
        }

        public LazyMessageField getLazyField() {
            return this.entry.getValue();
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            return this.entry.getKey();
        }

        @Override // java.util.Map.Entry
        public Object getValue() {
            LazyMessageField field = this.entry.getValue();
            // A null lazy field yields null instead of a parse.
            if (field == null) {
                return null;
            }
            return field.getMessageLite();
        }

        @Override // java.util.Map.Entry
        public Object setValue(Object value) {
            // Anything other than a ProtoMessage, null included, throws IllegalArgumentException
            // before the lazy field is touched.
            if (!(value instanceof ProtoMessage)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            }
            // The new message is stored in the existing lazy field, so the map entry keeps the
            // same LazyMessageField object.
            return this.entry.getValue().setMessageLite((ProtoMessage) value);
        }
    }
}
