/*
 * Gives subclasses the shared logic for a property that may be backed by a constructor parameter,
 * a field, a getter and a setter, while the members, name, metadata and flags stay abstract. The
 * derived lookups choose one member by a fixed preference: reads take the getter before the field,
 * and writes take the constructor parameter, then the setter, then the field. Views, config
 * overrides, extra constructor parameters and reference info return null or an empty iterator here
 * until a subclass overrides them.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.PropertyMetadata;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;

import java.util.Iterator;

public abstract class BasePropertyDefinition implements PropertyDefinition {
    /**
     * Holds JsonInclude.Value.empty(), a value that sets no inclusion rule.
     */
    public static final JsonInclude.Value DEFAULT_INCLUDE = JsonInclude.Value.empty();

    public abstract PropertyName getFullName();

    public abstract AnnotatedParameter getCtorParameter();

    public abstract AnnotatedField getField();

    public abstract AnnotatedMethod getGetter();

    @Override
    public abstract String getName();

    public abstract PropertyMetadata getMetadata();

    public abstract AnnotatedMember getPrimaryMember();

    public abstract JavaType getPrimaryType();

    public abstract Class<?> getRawType();

    public abstract AnnotatedMethod getSetter();

    public abstract PropertyName getWrapperName();

    public abstract boolean isExplicitName();

    public abstract boolean isReadOnly();

    public abstract boolean isRequired();

    public abstract boolean isVisible();

    public abstract JsonInclude.Value getInclude();

    public Class<?>[] getViews() {
        return null;
    }

    public ConfigOverrideInfo getConfigOverride() {
        return null;
    }

    public Iterator<AnnotatedParameter> getConstructorParameters() {
        return CollectionUtil.emptyIterator();
    }

    public AnnotationIntrospector.ReferenceProperty getReferenceInfo() {
        return null;
    }

    public String getReferenceName() {
        AnnotationIntrospector.ReferenceProperty ref = getReferenceInfo();
        // Null whenever no reference info is set, which is the case unless a subclass overrides
        // getReferenceInfo.
        return ref == null ? null : ref.getName();
    }

    // Getter first, falling back to the field.
    public AnnotatedMember getAccessor() {
        AnnotatedMember m = getGetter();
        return m == null ? getField() : m;
    }

    // Constructor parameter first, then the setter, then the field.
    public AnnotatedMember getMutator() {
        AnnotatedMember member = getCtorParameter();
        if (member == null) {
            member = getSetter();
            if (member == null) {
                member = getField();
            }
        }
        return member;
    }

    /**
     * Uses the same order as getMutator without the constructor parameter: setter, then field, and
     * null when neither exists.
     */
    public AnnotatedMember getNonConstructorMutator() {
        AnnotatedMember nonCtorMutator = getSetter();
        return nonCtorMutator != null ? nonCtorMutator : getField();
    }

    public boolean isExplicitlyIncluded() {
        return isExplicitName();
    }

    public boolean isIgnored() {
        return false;
    }

    public boolean hasMutator() {
        // False only when the constructor parameter, the setter and the field are all null.
        return getMutator() != null;
    }

    public boolean hasAccessor() {
        return getAccessor() != null;
    }

    public boolean hasName(PropertyName name) {
        // Throws NullPointerException if getFullName returns null.
        return getFullName().equals(name);
    }
}
