/*
 * Each get builds a new ItemFactory from two inputs: the scope-builder provider, handed on
 * unresolved, and the session holder that the session provider gives at that moment. create does
 * the same as the constructor.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the maker of solution pages, a new scope for each.
 */
public final class ItemFactoryFactory implements Factory<SolutionPageAdapter.ItemFactory> {
    public final Provider<SolutionScopeComponent.SolutionScopeBuilder> scopeBuilders;
    public final Provider<SessionHolder> session;

    public ItemFactoryFactory(Provider<SolutionScopeComponent.SolutionScopeBuilder> scopeBuilders, Provider<SessionHolder> session) {
        this.scopeBuilders = scopeBuilders;
        this.session = session;
    }

    public static ItemFactoryFactory create(Provider<SolutionScopeComponent.SolutionScopeBuilder> scopeBuilders, Provider<SessionHolder> session) {
        return new ItemFactoryFactory(scopeBuilders, session);
    }

    @Override
    public SolutionPageAdapter.ItemFactory get() {
        // Because scopeBuilders is passed as a Provider, the ItemFactory can draw a builder
        // whenever it needs one, while session is resolved once per ItemFactory.
        return new SolutionPageAdapter.ItemFactory(scopeBuilders, session.get());
    }
}
