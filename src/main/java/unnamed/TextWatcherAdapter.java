package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/** A text watcher of an input that reacts to nothing; subclasses take the calls they need. */
public class TextWatcherAdapter implements TextWatcher {
    public final EditText editText;

    public TextWatcherAdapter(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
