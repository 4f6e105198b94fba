/*
 * Base for exercise suppliers: subclasses implement doGet, and get wraps it in a
 * RetainDataSupplier keyed by Exercise.class and resolves it against the given ViewModelStore.
 */
package com.vallenix.android.exercise.objective;

import com.vallenix.android.business.question.data.Exercise;

import java.io.Serializable;

import unnamed.RetainDataSupplier;
import unnamed.ViewModelSupplier;
import androidx.lifecycle.ViewModelStore;

/**
 * 通过 RetainDataSupplier 包装 doGet 来提供 exercise 的 supplier。
 */
public abstract class RetainExerciseSupplier implements Serializable, ViewModelSupplier<Exercise> {

    public static final long serialVersionUID = 4718323077940702780L;

    /**
     * 使用 RetainDataSupplier 包装 doGet 获取数据
     */
    @Override
    public Exercise get(ViewModelStore viewModelStore) {
        return new RetainDataSupplier<>(Exercise.class, this::doGet).get(viewModelStore);
    }

    /**
     * Runs on whatever thread get is called from; inside ExerciseLoaderImpl.getExercise that is an
     * io thread, so it may block.
     */
    public abstract Exercise doGet();
}
