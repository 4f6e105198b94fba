/*
 * Checks that the Gson from GsonHolder reads the answer field of UserAnswer into an Answer
 * subclass chosen from the fields the JSON object holds, and writes such an answer back out with
 * its own fields. kindOf wraps a raw answer object in a UserAnswer document and returns the class
 * Gson built for it.
 */
package com.vallenix.android.business.question.data.answer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vallenix.android.business.question.data.UserAnswer;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;

import org.junit.Test;

import unnamed.GsonHolder;

public class AnswerTypeAdapterFactoryTest {

    private static Class<?> kindOf(String answer) {
        return GsonHolder.fromJson("{\"answer\":" + answer + "}", UserAnswer.class).answer.getClass();
    }

    @Test
    public void theKindIsPickedByTheAnswersOwnFields() {
        assertEquals(ChoiceAnswer.class, kindOf("{\"type\":1,\"choices\":[0]}"));
        // Blanks together with results give the commutative filling answer, while blanks alone
        // give plain blank filling, so the presence of results decides between the two.
        assertEquals(FillingCommutativeAnswer.class, kindOf("{\"blanks\":[\"3\"],\"results\":[1]}"));
        assertEquals(BlankFillingAnswer.class, kindOf("{\"blanks\":[\"3\"]}"));
        assertEquals(WritingAnswer.class, kindOf("{\"answer\":\"text\"}"));
        assertEquals(MatchAnswer.class, kindOf("{\"answers\":[[{\"option\":1}]]}"));
        // An argument answer holds a list of nested answers, and each nested one is picked by the
        // same rules: choices alone give ChoiceAnswer.
        ArgumentAnswer argument = (ArgumentAnswer) GsonHolder.fromJson(
                "{\"answer\":{\"answers\":[{\"choices\":[2]}]}}", UserAnswer.class).answer;
        assertEquals(ChoiceAnswer.class, argument.answers.get(0).getClass());
        assertEquals(Answer.class, kindOf("{\"type\":1}"));
    }

    @Test
    public void anAnswerHeldAsAnswerIsSentWithItsOwnFields() {
        UserAnswer userAnswer = new UserAnswer();
        // The field is declared as Answer but holds a ChoiceAnswer, so serialization must follow
        // the runtime class or the choices would be missing from the JSON. The round trip must
        // also read it back as ChoiceAnswer.
        userAnswer.answer = new ChoiceAnswer(java.util.List.of(2));
        String json = GsonHolder.get().toJson(userAnswer);
        assertTrue(json, json.contains("\"choices\":[2]"));
        assertEquals(ChoiceAnswer.class, GsonHolder.fromJson(json, UserAnswer.class).answer.getClass());
    }
}
