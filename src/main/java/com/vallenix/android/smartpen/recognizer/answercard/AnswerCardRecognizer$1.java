/*
 * Tears down a recognizer's resources when the observed lifecycle owner is destroyed: onDestroy
 * disposes the holder's pending subscription and unregisters the holder's pen listener from the
 * PenManager singleton. The other callbacks only forward to DefaultLifecycleImpls.
 */
package com.vallenix.android.smartpen.recognizer.answercard;

import androidx.annotation.NonNull;

import unnamed.DefaultLifecycleImpls;
import androidx.lifecycle.DefaultLifecycleObserver;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.LifecycleOwner;
import unnamed.PenManager;
import unnamed.RecognizerHolder;

public class AnswerCardRecognizer$1 implements DefaultLifecycleObserver {
    /**
     * Must be assigned before onDestroy runs, since onDestroy reads it without a null check.
     */
    public RecognizerHolder holder;

    // Releases the pending work and unregisters the pen listener
    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        Disposable disposable = holder.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        if (holder.listener != null) {
            PenManager.getInstance().removeListener(holder.listener);
        }
        // Clearing the reference makes a repeated onDestroy skip removeListener.
        holder.listener = null;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner lifecycleOwner) {
        // Forwards with this observer as the first argument; the other three pass-through
        // callbacks follow the same pattern.
        DefaultLifecycleImpls.onCreate(this, lifecycleOwner);
    }

    @Override
    public void onPause(@NonNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleImpls.onPause(this, lifecycleOwner);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleImpls.onResume(this, lifecycleOwner);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleImpls.onStart(this, lifecycleOwner);
    }

    @Override
    public void onStop(@NonNull LifecycleOwner lifecycleOwner) {
        DefaultLifecycleImpls.onStop(this, lifecycleOwner);
    }
}
