/*
 * Declares a factory that takes a Jackson JavaType and returns a format visitor for the matching
 * JSON shape, with one method per shape. Through ProviderAware it also exposes the
 * SerializerProvider in use. DefaultVisitorFactory keeps that provider in a mutable field and
 * answers every expect method with null.
 */
package unnamed;

import com.fasterxml.jackson.databind.jsonFormatVisitors.JsonArrayFormatVisitor;

import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonMappingException;

/**
 * Creates format visitors for given types; {@link DefaultVisitorFactory}
 * is the implementation that returns <code>null</code> for every type.
 */
public interface VisitorFactory
    extends ProviderAware
{
	public JsonArrayFormatVisitor expectArrayFormat(JavaType type) throws JsonMappingException;

	public ObjectFormatVisitor expectObjectFormat(JavaType type) throws JsonMappingException;

    public StringFormatVisitor expectStringFormat(JavaType type) throws JsonMappingException;

    public NumberFormatVisitor expectNumberFormat(JavaType type) throws JsonMappingException;

    public BooleanFormatVisitor expectBooleanFormat(JavaType type) throws JsonMappingException;

    /**
     * Map expectations return a CollectionFormatVisitor rather than a visitor type of their own.
     */
    public CollectionFormatVisitor expectMapFormat(JavaType type) throws JsonMappingException;

    /**
     * Integer expectations return a JsonNumberTypeSetter rather than a visitor type of their own.
     */
    public JsonNumberTypeSetter expectIntegerFormat(JavaType type) throws JsonMappingException;

    public NullFormatVisitor expectNullFormat(JavaType type) throws JsonMappingException;

	public AnyFormatVisitor expectAnyFormat(JavaType type) throws JsonMappingException;


    /**
     * Default implementation which always returns <code>null</code> for all
     * type introspection calls.
     */
    public static class DefaultVisitorFactory
        implements VisitorFactory
    {
    	/**
    	 * Public and replaceable through setProvider, so getProvider returns whatever was set
    	 * last, null included.
    	 */
    	public SerializerProvider _provider;

    	/**
    	 * Stores the provider exactly as given; this constructor does not check it for null.
    	 */
    	public DefaultVisitorFactory(SerializerProvider p) {
    		_provider = p;
    	}

    	@Override
    	public SerializerProvider getProvider() {
    		return _provider;
    	}
    	@Override
    	public void setProvider(SerializerProvider p) { _provider = p; }

        /*
        /**********************************************************
        /* Default impls of factory methods
        /**********************************************************
         */
        
        
        @Override
        public JsonArrayFormatVisitor expectArrayFormat(JavaType type) throws JsonMappingException {
        	// A null return means no visitor is supplied for this shape; every other factory
        	// method in this class does the same.
        	return null;
        }
        @Override
        public StringFormatVisitor expectStringFormat(JavaType type) throws JsonMappingException {
        	return null;
        }
        @Override
        public NumberFormatVisitor expectNumberFormat(JavaType type) throws JsonMappingException {
        	return null;
        }
        @Override
        public BooleanFormatVisitor expectBooleanFormat(JavaType type) throws JsonMappingException {
        	return null;
        }
        @Override
        public CollectionFormatVisitor expectMapFormat(JavaType type) throws JsonMappingException {
        	return null;
        }
        @Override
        public JsonNumberTypeSetter expectIntegerFormat(JavaType type) throws JsonMappingException {
        	return null;
        }
        @Override
        public NullFormatVisitor expectNullFormat(JavaType type) throws JsonMappingException {
        	return null;
        }
        @Override
        public AnyFormatVisitor expectAnyFormat(JavaType type) throws JsonMappingException {
        	return null;
        }
        @Override
        public ObjectFormatVisitor expectObjectFormat(JavaType type) throws JsonMappingException {
        	return null;
        }
    }
}
