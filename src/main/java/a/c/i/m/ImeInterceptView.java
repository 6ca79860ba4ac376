package a.c.i.m;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import unnamed.RemoteInputConnection;

/**
 * The text overlay's field: while input runs, the phone's keyboard writes through the interceptor
 * to the TV, under the TV field's editor settings when the TV sent them.
 */
public class ImeInterceptView extends EditText {
    public EditorInfo editorInfo;
    public RemoteInputConnection interceptor;

    public ImeInterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setInterceptor(RemoteInputConnection interceptor) {
        this.interceptor = interceptor;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        if (editorInfo != null) {
            outAttrs.inputType = editorInfo.inputType;
            outAttrs.imeOptions = editorInfo.imeOptions;
        }
        return interceptor;
    }

    public final void startInput() {
        requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.restartInput(this);
        imm.showSoftInput(this, 0);
    }

    public final void stopInput() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        clearFocus();
    }
}
