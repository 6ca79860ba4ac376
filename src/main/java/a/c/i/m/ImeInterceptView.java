package a.c.i.m;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import unnamed.InputConnectionProxy;
import unnamed.RemoteInputConnection;

/**
 * The text overlay's field: while input runs, each edit of the phone's keyboard goes to the field
 * and to the TV (through the remote connection), under the TV field's editor settings when the TV
 * sent them.
 */
public class ImeInterceptView extends EditText {
    public EditorInfo editorInfo;
    public InputConnection remoteConnection;

    public ImeInterceptView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setInterceptor(RemoteInputConnection interceptor) {
        this.remoteConnection = interceptor;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection field = super.onCreateInputConnection(outAttrs);
        if (editorInfo != null) {
            outAttrs.inputType = editorInfo.inputType;
            outAttrs.imeOptions = editorInfo.imeOptions;
        }
        return new InputConnectionProxy(this, field);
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
