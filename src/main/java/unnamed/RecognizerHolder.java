package unnamed;

import com.dalrilor.bpen.delegate.BlueDelegate;

import io.reactivex.disposables.Disposable;

/** The pending recognition work and the pen listener of an answer-card recognizer. */
public class RecognizerHolder {
    public Disposable disposable;
    public BlueDelegate listener;
}
