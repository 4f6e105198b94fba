/*
 * A Gson factory that acts only when the declared type is Answer. When reading, it buffers the
 * JSON value into a tree, picks a subclass from the fields the object holds, and parses the tree
 * with that subclass's adapter. When writing, it uses the adapter of the value's runtime class, so
 * the output holds the subclass's own fields. Plain Answer values and shapes it does not recognise
 * go through the delegate adapter, which skips this factory.
 */
package com.vallenix.android.business.question.data.answer;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.vallenix.android.business.question.data.answer.kaoyan.MatchAnswer;

import java.io.IOException;

/**
 * Reads a JSON answer declared as Answer into its kind, picked by the object's own fields; writes
 * each answer as its own kind.
 */
public class AnswerTypeAdapterFactory implements TypeAdapterFactory {

    /**
     * The checks run in a fixed order and the first match wins. For example,
     * {"blanks":[..],"results":[..]} gives FillingCommutativeAnswer, while an object with both
     * "choices" and "blanks" gives ChoiceAnswer.
     */
    static Class<? extends Answer> kindOf(JsonElement json) {
        if (!json.isJsonObject()) {
            return Answer.class;
        }
        JsonObject object = json.getAsJsonObject();
        if (object.has("choices")) {
            return ChoiceAnswer.class;
        }
        if (object.has("blanks")) {
            return object.has("results") ? FillingCommutativeAnswer.class : BlankFillingAnswer.class;
        }
        JsonElement answer = object.get("answer");
        // Only a string "answer" means a written answer; a number or object there falls through to
        // the later checks.
        if (answer != null && answer.isJsonPrimitive() && answer.getAsJsonPrimitive().isString()) {
            return WritingAnswer.class;
        }
        JsonElement answers = object.get("answers");
        if (answers != null && answers.isJsonArray()) {
            // The first item that is an array or an object decides: a nested array means match
            // rows, an object means per-step answers. Primitive and null items are skipped, and an
            // empty array falls back to Answer.
            for (JsonElement item : (JsonArray) answers) {
                if (item.isJsonArray()) {
                    return MatchAnswer.class;
                }
                if (item.isJsonObject()) {
                    return ArgumentAnswer.class;
                }
            }
        }
        return Answer.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Returning null leaves every other type, subclasses included, to Gson's other factories,
        // so asking for ChoiceAnswer directly does not come back here.
        if (typeToken.getRawType() != Answer.class) {
            return null;
        }
        // The delegate adapter skips this factory, so using it for plain Answer avoids endless
        // recursion.
        TypeAdapter<Answer> plain = gson.getDelegateAdapter(this, TypeToken.get(Answer.class));
        TypeAdapter<JsonElement> tree = gson.getAdapter(JsonElement.class);
        return (TypeAdapter<T>) new TypeAdapter<Answer>() {
            @Override
            public void write(JsonWriter out, Answer value) throws IOException {
                if (value == null || value.getClass() == Answer.class) {
                    plain.write(out, value);
                } else {
                    ((TypeAdapter<Answer>) gson.getAdapter(value.getClass())).write(out, value);
                }
            }

            @Override
            public Answer read(JsonReader in) throws IOException {
                // The whole value is read first because the kind depends on fields that may come
                // in any order.
                JsonElement json = tree.read(in);
                Class<? extends Answer> kind = kindOf(json);
                return kind == Answer.class ? plain.fromJsonTree(json) : gson.getAdapter(kind).fromJsonTree(json);
            }
        };
    }
}
