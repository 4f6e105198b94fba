/*
 * Each subclass records where a value should go: a bean property, an any-property with a name, or
 * a map key. resolve then writes that value into the object passed in. Each reference can also
 * point to a parent reference, so references can form a chain.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.deser.SettableAnyProperty;
import com.fasterxml.jackson.databind.deser.SettableBeanProperty;

import java.io.IOException;
import java.util.Map;

/**
 * A value that is assigned to a target object later, when {@link #resolve(Object)} is called.
 */
public abstract class PendingReference {
	/**
	 * Set once by the constructor; any reference, including null, is accepted.
	 */
	public final PendingReference parent;

	/**
	 * The value each subclass writes into the target when resolve runs.
	 */
	public final Object value;

	public PendingReference(PendingReference parent, Object value) {
		this.parent = parent;
		this.value = value;
	}

	public abstract void resolve(Object ob) throws IOException, JsonProcessingException;

	public static final class BeanPropertyReference extends PendingReference {
		public final SettableBeanProperty beanProperty;

		public BeanPropertyReference(PendingReference parent, Object value,
				SettableBeanProperty prop) {
			super(parent, value);
			beanProperty = prop;
		}

		@Override
		public void resolve(Object ob) throws IOException, JsonProcessingException {
			// Writes the value through Jackson's SettableBeanProperty, for example via a setter or
			// field.
			beanProperty.set(ob, value);
		}
	}

	public static final class AnyPropertyReference extends PendingReference {
		public final SettableAnyProperty anyProperty;
		public final String propertyName;

		public AnyPropertyReference(PendingReference parent, Object value,
				SettableAnyProperty prop, String propName) {
			super(parent, value);
			anyProperty = prop;
			propertyName = propName;
		}

		@Override
		public void resolve(Object ob) throws IOException, JsonProcessingException {
			// Passes the stored property name along with the value to the any-setter.
			anyProperty.set(ob, propertyName, value);
		}
	}

	public static final class MapEntryReference extends PendingReference {
		public final Object key;

		public MapEntryReference(PendingReference parent, Object value, Object key) {
			super(parent, value);
			this.key = key;
		}

		/**
		 * The target must be a Map or the cast throws ClassCastException. put replaces any value
		 * already stored under the same key.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void resolve(Object ob) throws IOException, JsonProcessingException {
			((Map<Object, Object>) ob).put(key, value);
		}
	}
}
