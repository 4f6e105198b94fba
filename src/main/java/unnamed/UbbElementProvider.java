/*
 * Dagger-style provider that, on each get call, turns text from an injected String provider into
 * parsed UbbView content. parseElement does the parsing through UbbElementFactory and rejects a
 * null result, so get never returns null.
 */
package unnamed;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.vallenix.android.ubb.UbbView;

public final class UbbElementProvider implements Provider<UbbView.Content> {
    public final Provider<String> textProvider;

    public UbbElementProvider(Provider<String> textProvider) {
        this.textProvider = textProvider;
    }

    @Override
    public UbbView.Content get() {
        return parseElement(this.textProvider.get());
    }

    public static UbbElementProvider create(Provider<String> textProvider) {
        return new UbbElementProvider(textProvider);
    }

    public static UbbView.Content parseElement(String text) {
        UbbView.Content element = UbbElementFactory.create(text);
        // Throws a NullPointerException when the factory yields null, instead of handing null on
        // to the injection site.
        Preconditions.checkNotNull(element);
        return element;
    }
}
