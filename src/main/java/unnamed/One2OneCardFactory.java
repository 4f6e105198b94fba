/*
 * A Dagger factory: each get call reads all four providers afresh and builds a new One2OneCard, so
 * nothing is kept between calls. The key provider gives the course string, and the host gives the
 * lifecycle owner that the card's text view observes with.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import com.vallenix.android.question.common.extra_service.QuestionCard;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Makes the one-to-one question section of a question's solution page.
 */
public final class One2OneCardFactory implements Factory<One2OneCard> {
    public final Provider<String> key;
    public final Provider<Long> questionId;
    public final Provider<EpisodeMapHolder<Long, QuestionCard>> cards;
    public final Provider<LifecycleOwner> host;

    public One2OneCardFactory(Provider<String> key, Provider<Long> questionId, Provider<EpisodeMapHolder<Long, QuestionCard>> cards, Provider<LifecycleOwner> host) {
        this.key = key;
        this.questionId = questionId;
        this.cards = cards;
        this.host = host;
    }

    public static One2OneCardFactory create(Provider<String> key, Provider<Long> questionId, Provider<EpisodeMapHolder<Long, QuestionCard>> cards, Provider<LifecycleOwner> host) {
        return new One2OneCardFactory(key, questionId, cards, host);
    }

    @Override
    public One2OneCard get() {
        // The arguments follow the card constructor's order of course, question id, card map and
        // owner. The Long id is unboxed here, so a null id throws.
        return new One2OneCard(key.get(), questionId.get(), cards.get(), host.get());
    }
}
