/*
 * Wraps an InputConnection in one of two roles chosen by the constructor. Kind 0 is built for an
 * ImeInterceptView: each editing call is first mirrored to the view's remote connection and then
 * performed on the wrapped local connection, whose result is returned. Its query calls return the
 * remote answer when there is one and fall back to the local connection on null or -1. Kind 1 is
 * built with a commit-content listener and intercepts only performPrivateCommand, decoding
 * rich-content commits sent under either the androidx or the older support-library keys. Every
 * call a kind does not intercept goes straight to the wrapped connection.
 */
package unnamed;

import a.c.i.m.ImeInterceptView;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class InputConnectionProxy extends InputConnectionWrapper {
    /**
     * 0 mirrors calls to a remote connection; 1 decodes commit-content commands.
     */
    public final byte kind;
    /**
     * An ImeInterceptView for kind 0, an OnCommitContentListener for kind 1; each method casts
     * according to kind.
     */
    public final Object delegate;

    public InputConnectionProxy(InputConnection inputConnection, InputConnectionCompat.OnCommitContentListener callback2) {
        // The false argument makes the wrapper non-mutable, so its target stays the connection
        // given here.
        super(inputConnection, false);
        this.kind = (byte) 1;
        this.delegate = callback2;
    }

    public InputConnectionProxy(ImeInterceptView imeInterceptView, InputConnection interceptConnection) {
        // The local connection is wrapped, and the view is kept only to reach its remote
        // connection.
        super(interceptConnection, false);
        this.kind = (byte) 0;
        this.delegate = imeInterceptView;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean beginBatchEdit() {
        switch (this.kind) {
            case 0:
                ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).beginBatchEdit();
                return super.beginBatchEdit();
            default:
                return super.beginBatchEdit();
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean commitCompletion(CompletionInfo completionInfo) {
        switch (this.kind) {
            case 0:
                ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).commitCompletion(completionInfo);
                return super.commitCompletion(completionInfo);
            default:
                return super.commitCompletion(completionInfo);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean commitCorrection(CorrectionInfo correctionInfo) {
        switch (this.kind) {
            case 0:
                ((ImeInterceptView) this.delegate).remoteConnection.getClass();
                return super.commitCorrection(correctionInfo);
            default:
                return super.commitCorrection(correctionInfo);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean commitText(CharSequence charSequence, int i) {
        switch (this.kind) {
            case 0:
                ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).commitText(charSequence, i);
                return super.commitText(charSequence, i);
            default:
                return super.commitText(charSequence, i);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean deleteSurroundingText(int i, int i2) {
        switch (this.kind) {
            case 0:
                ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).deleteSurroundingText(i, i2);
                return super.deleteSurroundingText(i, i2);
            default:
                return super.deleteSurroundingText(i, i2);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean endBatchEdit() {
        switch (this.kind) {
            case 0:
                ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).endBatchEdit();
                return super.endBatchEdit();
            default:
                return super.endBatchEdit();
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean finishComposingText() {
        switch (this.kind) {
            case 0:
                ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).finishComposingText();
                return super.finishComposingText();
            default:
                return super.finishComposingText();
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final int getCursorCapsMode(int i) {
        switch (this.kind) {
            case 0:
                int cursorCapsMode = ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).getCursorCapsMode(i);
                // The remote returns -1 when it has no answer, and then the local caps mode is
                // used; any other value, including 0, is returned as is.
                return -1 == cursorCapsMode ? super.getCursorCapsMode(i) : cursorCapsMode;
            default:
                return super.getCursorCapsMode(i);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final ExtractedText getExtractedText(ExtractedTextRequest extractedTextRequest, int i) {
        switch (this.kind) {
            case 0:
                ExtractedText extractedText = ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).getExtractedText(extractedTextRequest, i);
                // A null remote result means no remote text, so the local extraction is returned
                // instead.
                return extractedText == null ? super.getExtractedText(extractedTextRequest, i) : extractedText;
            default:
                return super.getExtractedText(extractedTextRequest, i);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final CharSequence getSelectedText(int i) {
        switch (this.kind) {
            case 0:
                CharSequence selectedText = ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).getSelectedText(i);
                // The remote selection wins when it is non-null; otherwise the local one is used.
                return selectedText == null ? super.getSelectedText(i) : selectedText;
            default:
                return super.getSelectedText(i);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final CharSequence getTextAfterCursor(int i, int i2) {
        switch (this.kind) {
            case 0:
                CharSequence textAfterCursor = ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).getTextAfterCursor(i, i2);
                // The remote text is preferred; the local connection answers only when the remote
                // returns null.
                return textAfterCursor == null ? super.getTextAfterCursor(i, i2) : textAfterCursor;
            default:
                return super.getTextAfterCursor(i, i2);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final CharSequence getTextBeforeCursor(int i, int i2) {
        switch (this.kind) {
            case 0:
                CharSequence textBeforeCursor = ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).getTextBeforeCursor(i, i2);
                // The same fallback as getTextAfterCursor: a null remote result is replaced by the
                // local text.
                return textBeforeCursor == null ? super.getTextBeforeCursor(i, i2) : textBeforeCursor;
            default:
                return super.getTextBeforeCursor(i, i2);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean performContextMenuAction(int i) {
        switch (this.kind) {
            case 0:
                ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).performContextMenuAction(i);
                return super.performContextMenuAction(i);
            default:
                return super.performContextMenuAction(i);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean performEditorAction(int i) {
        switch (this.kind) {
            case 0:
                ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).performEditorAction(i);
                // Editor actions go only to the remote connection and are reported as handled, so
                // the local editor never receives them.
                return true;
            default:
                return super.performEditorAction(i);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean performPrivateCommand(String action, Bundle data) {
        switch (this.kind) {
            // Only kind 1 intercepts private commands; kind 0 passes them all through unchanged
            // below.
            case 1:
                InputConnectionCompat.OnCommitContentListener callback2 = (InputConnectionCompat.OnCommitContentListener) this.delegate;
                // Stays false unless the listener accepts a complete commit, which also decides
                // the reply code.
                boolean handled = false;
                // A null bundle skips decoding and is passed on to the wrapped connection.
                if (data != null) {
                    boolean legacy;
                    // The action name chooses which key set to read: the androidx keys, or the
                    // older support-library keys when legacy is true.
                    if (TextUtils.equals("androidx.core.view.inputmethod.InputConnectionCompat.COMMIT_CONTENT", action)) {
                        legacy = false;
                    } else if (TextUtils.equals("android.support.v13.view.inputmethod.InputConnectionCompat.COMMIT_CONTENT", action)) {
                        legacy = true;
                    } else {
                        // Any other private command goes to the wrapped connection untouched.
                        return super.performPrivateCommand(action, data);
                    }
                    ResultReceiver resultReceiver = null;
                    try {
                        // The receiver is read first, so the finally block can still reply if a
                        // later read throws.
                        resultReceiver = (ResultReceiver) data.getParcelable(legacy
                                ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_RESULT_RECEIVER"
                                : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_RESULT_RECEIVER");
                        Uri contentUri = (Uri) data.getParcelable(legacy
                                ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_URI"
                                : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_URI");
                        ClipDescription description = (ClipDescription) data.getParcelable(legacy
                                ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_DESCRIPTION"
                                : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_DESCRIPTION");
                        Uri linkUri = (Uri) data.getParcelable(legacy
                                ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_LINK_URI"
                                : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_LINK_URI");
                        // A missing flags entry reads as 0.
                        int flags = data.getInt(legacy
                                ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_FLAGS"
                                : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_FLAGS");
                        Bundle opts = (Bundle) data.getParcelable(legacy
                                ? "android.support.v13.view.inputmethod.InputConnectionCompat.CONTENT_OPTS"
                                : "androidx.core.view.inputmethod.InputConnectionCompat.CONTENT_OPTS");
                        // A commit lacking either the content URI or its description is not passed
                        // to the listener and is answered with 0.
                        if (contentUri != null && description != null) {
                            handled = callback2.onCommitContent(new InputContentInfoCompat(contentUri, description, linkUri), flags, opts);
                        }
                    } finally {
                        // The sender always gets a reply, 0 when the commit failed
                        if (resultReceiver != null) {
                            // Code 1 means the listener took the content; the reply carries no
                            // data.
                            resultReceiver.send(handled ? 1 : 0, null);
                        }
                    }
                }
                // An accepted commit is not forwarded, while a rejected or incomplete one still
                // reaches the wrapped connection.
                return handled || super.performPrivateCommand(action, data);
            default:
                return super.performPrivateCommand(action, data);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean requestCursorUpdates(int i) {
        switch (this.kind) {
            case 0:
                ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).requestCursorUpdates(i);
                return super.requestCursorUpdates(i);
            default:
                return super.requestCursorUpdates(i);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean sendKeyEvent(KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).sendKeyEvent(keyEvent);
                return super.sendKeyEvent(keyEvent);
            default:
                return super.sendKeyEvent(keyEvent);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean setComposingRegion(int i, int i2) {
        switch (this.kind) {
            case 0:
                ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).setComposingRegion(i, i2);
                return super.setComposingRegion(i, i2);
            default:
                return super.setComposingRegion(i, i2);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean setComposingText(CharSequence charSequence, int i) {
        switch (this.kind) {
            case 0:
                ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).setComposingText(charSequence, i);
                return super.setComposingText(charSequence, i);
            default:
                return super.setComposingText(charSequence, i);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper
    public final boolean setSelection(int i, int i2) {
        switch (this.kind) {
            case 0:
                ((RemoteInputConnection) ((ImeInterceptView) this.delegate).remoteConnection).setSelection(i, i2);
                return super.setSelection(i, i2);
            default:
                return super.setSelection(i, i2);
        }
    }
}
