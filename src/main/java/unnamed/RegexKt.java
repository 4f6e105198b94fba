/*
 * Regex helpers over java.util.regex. They wrap a Matcher's find or full match in a
 * MatcherMatchResult, or return null when nothing matches. They also turn match and group bounds
 * into IntSpan values and OR a collection of flag values into one int. The first five methods
 * forward to the implementations that follow them.
 */
package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.text.MatcherMatchResult;

public final class RegexKt {
    public static final TextMatchResult findNext(Matcher matcher, int from, CharSequence input) {
        return findNextResult(matcher, from, input);
    }

    public static final TextMatchResult matchEntire(Matcher matcher, CharSequence input) {
        return matchEntireResult(matcher, input);
    }

    public static final IntSpan matchRange(MatchResult matchResult) {
        return rangeOfMatch(matchResult);
    }

    public static final IntSpan groupRange(MatchResult matchResult, int groupIndex) {
        return rangeOfGroup(matchResult, groupIndex);
    }

    /**
     * The Iterable is raw, so any element that is not a FlagValue throws ClassCastException inside
     * sumFlags' loop.
     */
    public static final int combineFlags(Iterable iterable) {
        return sumFlags(iterable);
    }

    public static final TextMatchResult findNextResult(Matcher matcher, int from, CharSequence input) {
        // find(from) resets the matcher and searches from index from; a miss gives null.
        TextMatchResult match = matcher.find(from) ? new MatcherMatchResult(matcher, input) : null;
        return match;
    }

    public static final TextMatchResult matchEntireResult(Matcher matcher, CharSequence input) {
        // matches() requires the whole input to match, unlike find.
        TextMatchResult match = matcher.matches() ? new MatcherMatchResult(matcher, input) : null;
        return match;
    }

    public static final IntSpan rangeOfMatch(MatchResult matchResult) {
        // end() is one past the last matched character. For example, "abc" found at index 2 has
        // start 2 and end 5.
        return Ranges.until(matchResult.start(), matchResult.end());
    }

    public static final IntSpan rangeOfGroup(MatchResult matchResult, int groupIndex) {
        // A group that took no part in the match reports start and end as -1.
        return Ranges.until(matchResult.start(groupIndex), matchResult.end(groupIndex));
    }

    public static final int sumFlags(Iterable<? extends FlagValue> iterable) {
        int flags = 0;
        for (FlagValue flag : iterable) {
            // Bitwise OR, so a repeated flag counts once, and an empty iterable gives 0.
            flags |= flag.getValue();
        }
        return flags;
    }
}
