/*
 * Translates the editing and query calls of an Android input connection into packets for a remote
 * device reached through the host activity's active service. Each method resolves
 * host.activeService and its device and checks that the device is connected and ready. Unless
 * RemoteEndpoint.isAndroidTv is set, it then writes a packet into the shared PacketBuffer.buffer
 * while holding PacketBuffer.lock. Every packet starts with bytes 1 and 18, a two-byte body length
 * and a one-byte command code, followed by that command's fields. Query methods also take a
 * request id from the device and block in device.awaitResponse for the reply. On the isAndroidTv
 * path, text goes through device.sendText, editor actions become Enter key presses, and most other
 * edits are acknowledged without sending anything.
 */
package unnamed;

import a.c.i.m.ClientListenerService;
import a.c.i.m.ImeInterceptView;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputContentInfo;

import app.remote.RemoteActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Forwards the editing calls of an input connection to the connected remote device as packets.
 */
public final class RemoteInputConnection implements ExtendedInputConnection {
    /**
     * Log tag used for every message this class writes through android.util.Log.
     */
    private static final String TAG = "AtvRemote.ClntLstnrSrvc";

    /**
     * The activity's activeService field is read afresh on each call, so a service attached or
     * detached later is picked up without rebuilding this connection; the activity also supplies
     * imeInterceptView for context menu actions.
     */
    public final RemoteActivity host;

    public RemoteInputConnection(RemoteActivity host) {
        this.host = host;
    }

    /**
     * Sends command 5 with an empty body. Returns false when the host has no active service or
     * when this thread already holds the packet lock. Otherwise it returns true, even when the
     * device is disconnected or not ready and nothing was sent.
     */
    @Override
    public boolean beginBatchEdit() {
        // The service reference is copied to a local once, so the null check and the later reads
        // see the same object even if host.activeService changes meanwhile.
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            // A null device and a disconnected one are treated alike: a warning is logged and the
            // call still reports success.
            if (device != null && device.isConnected()) {
                Log.i(TAG, "beginBatchEdit");

                // When the device is connected but not ready, the error is handed to
                // device.reportError instead of being thrown, and the method still returns true.
                if (device.ready) {
                    // On the isAndroidTv endpoint batch boundaries are not sent at all; the call
                    // is simply acknowledged.
                    if (RemoteEndpoint.isAndroidTv) {
                        return true;
                    }

                    ByteBuffer b = PacketBuffer.buffer;
                    ReentrantLock lock = PacketBuffer.lock;
                    // ReentrantLock lets its owner lock again, so a nested call on the same thread
                    // would otherwise clear the shared buffer under a packet that thread is still
                    // building. Instead, one hold is released, the problem is reported, and the
                    // call fails.
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                        ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                        return false;
                    }
                    // From here until unlock, PacketBuffer.buffer belongs to this thread; other
                    // threads building packets block on the same lock.
                    lock.lock();
                    // packet header: 1, 18, then a 2-byte body length filled in once the body is written
                    ((Buffer) b).clear();
                    b.put((byte) 1);
                    b.put((byte) 18);
                    b.putShort((short) 0);
                    // The command code is the first body byte, so the body of this packet is just
                    // that one byte.
                    b.put((byte) 5);
                    // The length is written at absolute index 2 without moving the position and
                    // counts everything after the four header bytes: here position 5 minus 4 gives
                    // 1.
                    b.putShort(2, (short) (b.position() - 4));
                    // The bytes are copied out of the shared buffer before the lock is released,
                    // so device.send gets a private array that later packets cannot overwrite;
                    // arrayOffset covers a buffer that starts partway into its backing array.
                    byte[] packet = new byte[b.position()];
                    System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
                    lock.unlock();
                    // Sending happens after unlocking, so a slow send does not hold up other
                    // threads that need the buffer.
                    device.send(packet);
                } else {
                    device.reportError(new NotReadyError());
                }
            } else {
                Log.w(TAG, "Not connected, cannot send beginBatchEdit");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Meta key states are not tracked or forwarded; false tells the caller nothing was cleared.
     */
    @Override
    public boolean clearMetaKeyStates(int states) {
        return false;
    }

    /**
     * Nothing to release: the only state this object keeps is the host reference.
     */
    @Override
    public void closeConnection() {
    }

    /**
     * Sends command 6 carrying the completion's id as a long and its position as an int, then its
     * text and its label, each as a nullable string. Like the other edit methods, it returns false
     * only without an active service or when the lock check fails.
     */
    @Override
    public boolean commitCompletion(CompletionInfo text) {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, "commitCompletion " + text);

                if (device.ready) {
                    if (RemoteEndpoint.isAndroidTv) {
                        return true;
                    }

                    ReentrantLock lock = PacketBuffer.lock;
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                        ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                        return false;
                    }
                    lock.lock();
                    ByteBuffer b = PacketBuffer.buffer;
                    ((Buffer) b).clear();
                    b.put((byte) 1);
                    b.put((byte) 18);
                    b.putShort((short) 0);
                    b.put((byte) 6);
                    b.putLong(text.getId());
                    b.putInt(text.getPosition());

                    // Strings use a marker byte: 0 means present and is followed by an int byte
                    // count and the bytes, while 1 alone means null. The count is of bytes in the
                    // platform default charset, not characters, so "é" takes two bytes under
                    // UTF-8.
                    CharSequence s = text.getText();
                    if (s != null) {
                        byte[] buf = s.toString().getBytes();
                        b.put((byte) 0);
                        b.putInt(buf.length);
                        b.put(buf);
                    } else {
                        b.put((byte) 1);
                    }

                    // The label uses the same encoding and reuses s. With text "hi" and a null
                    // label, the body is the command byte, 12 bytes of id and position, 0, count
                    // 2, 'h', 'i', and then 1, which is 21 bytes.
                    s = text.getLabel();
                    if (s != null) {
                        byte[] buf = s.toString().getBytes();
                        b.put((byte) 0);
                        b.putInt(buf.length);
                        b.put(buf);
                    } else {
                        b.put((byte) 1);
                    }
                    // Unlike the fixed-size commands, this method does not write the length field,
                    // copy the bytes out or unlock. The buffer is still filled and locked when
                    // PacketWriter.finish is called, and its result is what gets sent.
                    device.send(PacketWriter.finish());
                } else {
                    device.reportError(new NotReadyError());
                }
            } else {
                Log.w(TAG, "Not connected, cannot send commitCompletion");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Rich content commits are declined and reported as unhandled.
     */
    @Override
    public boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        return false;
    }

    /**
     * Corrections are not forwarded; false reports them as unhandled.
     */
    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        return false;
    }

    /**
     * Sends command 3 with the text as a nullable string, followed by newCursorPosition. On the
     * isAndroidTv endpoint it instead passes the cursor position and the text to device.sendText
     * and builds no packet.
     */
    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, "commitText " + text + " " + newCursorPosition);

                if (device.ready) {
                    if (RemoteEndpoint.isAndroidTv) {
                        // The cursor position goes as a decimal string, so 1 becomes "1".
                        device.sendText(String.valueOf(newCursorPosition), text.toString());
                        return true;
                    }

                    ReentrantLock lock = PacketBuffer.lock;
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                        ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                        return false;
                    }
                    lock.lock();
                    ByteBuffer b = PacketBuffer.buffer;
                    ((Buffer) b).clear();
                    b.put((byte) 1);
                    b.put((byte) 18);
                    b.putShort((short) 0);
                    b.put((byte) 3);
                    // A null text is encoded as the single marker byte 1; otherwise it is 0, a
                    // byte count and the bytes. For "ok" at position 1, the body is 1 + 1 + 4 + 2
                    // + 4 = 12 bytes.
                    if (text != null) {
                        byte[] s = text.toString().getBytes();
                        b.put((byte) 0);
                        b.putInt(s.length);
                        b.put(s);
                    } else {
                        b.put((byte) 1);
                    }
                    // The cursor position comes after the variable-length text, so a reader must
                    // consume the string before it can find this field.
                    b.putInt(newCursorPosition);
                    // As in commitCompletion, the length, copy-out and unlock are left to
                    // PacketWriter.finish.
                    device.send(PacketWriter.finish());
                } else {
                    device.reportError(new NotReadyError());
                }
            } else {
                Log.w(TAG, "Not connected, cannot send commit text");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends command 4 with the counts before and after the cursor as two ints; the values are
     * passed through as given, so negative counts reach the device unchanged.
     */
    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, "deleteSurroundingText " + beforeLength + " " + afterLength);

                if (device.ready) {
                    if (RemoteEndpoint.isAndroidTv) {
                        return true;
                    }

                    ByteBuffer b = PacketBuffer.buffer;
                    ReentrantLock lock = PacketBuffer.lock;
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                        ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                        return false;
                    }
                    // Calling clear() resets position to 0 and limit to capacity so each packet
                    // starts at the front of the buffer. The cast makes the call bind to the
                    // Buffer method, which also exists on runtimes without ByteBuffer's covariant
                    // override.
                    lock.lock();
                    ((Buffer) b).clear();
                    b.put((byte) 1);
                    b.put((byte) 18);
                    b.putShort((short) 0);
                    b.put((byte) 4);
                    b.putInt(beforeLength);
                    b.putInt(afterLength);
                    // Body length is 1 + 4 + 4 = 9: position 13 minus the 4 header bytes.
                    b.putShort(2, (short) (b.position() - 4));
                    byte[] packet = new byte[b.position()];
                    System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
                    lock.unlock();
                    device.send(packet);
                } else {
                    device.reportError(new NotReadyError());
                }
            } else {
                Log.w(TAG, "Not connected, cannot send delete surrounding text");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * The code-point variant is declined rather than mapped onto command 4.
     */
    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        return false;
    }

    /**
     * Sends command 7 with an empty body, closing the batch opened by command 5; the same header
     * handling as beginBatchEdit gives a body length of 1.
     */
    @Override
    public boolean endBatchEdit() {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, "endBatchEdit");

                if (device.ready) {
                    if (RemoteEndpoint.isAndroidTv) {
                        return true;
                    }

                    ByteBuffer b = PacketBuffer.buffer;
                    ReentrantLock lock = PacketBuffer.lock;
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                        ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                        return false;
                    }
                    lock.lock();
                    ((Buffer) b).clear();
                    b.put((byte) 1);
                    b.put((byte) 18);
                    b.putShort((short) 0);
                    b.put((byte) 7);
                    b.putShort(2, (short) (b.position() - 4));
                    byte[] packet = new byte[b.position()];
                    System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
                    lock.unlock();
                    device.send(packet);
                } else {
                    device.reportError(new NotReadyError());
                }
            } else {
                Log.w(TAG, "Not connected, cannot send endBatchEdit");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends command 8 with an empty body. performContextMenuAction calls this directly to commit
     * the composing text it has just replaced.
     */
    @Override
    public boolean finishComposingText() {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, "finishComposingText");

                if (device.ready) {
                    if (RemoteEndpoint.isAndroidTv) {
                        return true;
                    }

                    ByteBuffer b = PacketBuffer.buffer;
                    ReentrantLock lock = PacketBuffer.lock;
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                        ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                        return false;
                    }
                    lock.lock();
                    ((Buffer) b).clear();
                    b.put((byte) 1);
                    b.put((byte) 18);
                    b.putShort((short) 0);
                    b.put((byte) 8);
                    b.putShort(2, (short) (b.position() - 4));
                    byte[] packet = new byte[b.position()];
                    System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
                    lock.unlock();
                    device.send(packet);
                } else {
                    device.reportError(new NotReadyError());
                }
            } else {
                Log.w(TAG, "Not connected, cannot send finishComposingText");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Asks the device for caps mode flags with command 14 and blocks until the reply for its
     * request id arrives. It returns -1 when the device is not ready or queries are disabled, and
     * 0 when there is no service, no connected device, or the lock check fails. Otherwise it
     * returns the Integer carried by the response.
     */
    @Override
    public int getCursorCapsMode(int reqModes) {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, "getCursorCapsMode " + reqModes);

                // Readiness is checked before queries, so a device that is neither ready nor
                // queryable reports the not-ready error.
                if (!device.ready) {
                    device.reportError(new NotReadyError());
                    return -1;
                }
                if (!device.queriesEnabled) {
                    return -1;
                }
                // The id is taken from the device's counter before the endpoint check, so even on
                // isAndroidTv, where no packet is built, the call waits on a fresh id.
                long requestId = device.requestIds.getAndIncrement();
                if (!RemoteEndpoint.isAndroidTv) {
                    ByteBuffer b = PacketBuffer.buffer;
                    ReentrantLock lock = PacketBuffer.lock;
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                        ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                        return 0;
                    }
                    lock.lock();
                    ((Buffer) b).clear();
                    b.put((byte) 1);
                    b.put((byte) 18);
                    b.putShort((short) 0);
                    b.put((byte) 14);
                    // The body is the command byte, the 8-byte request id and the 4-byte mode
                    // mask, so the length written at index 2 is 13.
                    b.putLong(requestId);
                    b.putInt(reqModes);
                    b.putShort(2, (short) (b.position() - 4));
                    byte[] packet = new byte[b.position()];
                    System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
                    lock.unlock();
                    device.send(packet);
                }
                // awaitResponse yields an Object matched to requestId; the cast to Integer then
                // unboxes it to the int result.
                return (Integer) device.awaitResponse(requestId);
            } else {
                Log.w(TAG, "Not connected, cannot getCursorCapsMode");
            }
        }
        return 0;
    }

    /**
     * Requests extracted text with command 15 and blocks for the reply. Unlike the other queries,
     * it sends nothing and returns null at once when queries are disabled and also on the
     * isAndroidTv endpoint.
     */
    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, "getExtractedText " + request + " " + flags);

                if (!device.ready) {
                    device.reportError(new NotReadyError());
                    return null;
                }
                if (device.queriesEnabled && !RemoteEndpoint.isAndroidTv) {
                    // The request id is drawn only on the path that sends a packet, so no id is
                    // consumed when the query is skipped.
                    long requestId = device.requestIds.getAndIncrement();
                    ByteBuffer b = PacketBuffer.buffer;
                    ReentrantLock lock = PacketBuffer.lock;
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                        ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                        return null;
                    }
                    lock.lock();
                    ((Buffer) b).clear();
                    b.put((byte) 1);
                    b.put((byte) 18);
                    b.putShort((short) 0);
                    b.put((byte) 15);
                    b.putLong(requestId);
                    // The request's token, flags, hintMaxLines and hintMaxChars go in that order,
                    // followed by the method's own flags; the body length is 1 + 8 + 5 × 4 = 29.
                    b.putInt(request.token);
                    b.putInt(request.flags);
                    b.putInt(request.hintMaxLines);
                    b.putInt(request.hintMaxChars);
                    b.putInt(flags);
                    b.putShort(2, (short) (b.position() - 4));
                    byte[] packet = new byte[b.position()];
                    System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
                    lock.unlock();
                    device.send(packet);
                    // The reply is cast to ExtractedText, so the response stored under this id
                    // must be of that type.
                    return (ExtractedText) device.awaitResponse(requestId);
                }
            } else {
                Log.w(TAG, "Not connected, cannot getExtractedText");
            }
        }
        return null;
    }

    /**
     * Returning null lets the framework use its default thread for calls to this connection.
     */
    @Override
    public Handler getHandler() {
        return null;
    }

    /**
     * Requests the selected text with command 16, carrying the request id and flags, then blocks
     * for a CharSequence reply. A disabled query or a device that is not ready yields null.
     */
    @Override
    public CharSequence getSelectedText(int flags) {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, "getSelectedText " + flags);

                if (!device.ready) {
                    device.reportError(new NotReadyError());
                    return null;
                }
                // When queries are enabled, an id is taken and awaited on both endpoints; only the
                // packet itself is skipped on isAndroidTv.
                if (device.queriesEnabled) {
                    long requestId = device.requestIds.getAndIncrement();
                    if (!RemoteEndpoint.isAndroidTv) {
                        ByteBuffer b = PacketBuffer.buffer;
                        ReentrantLock lock = PacketBuffer.lock;
                        if (lock.isHeldByCurrentThread()) {
                            lock.unlock();
                            ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                            return null;
                        }
                        lock.lock();
                        ((Buffer) b).clear();
                        b.put((byte) 1);
                        b.put((byte) 18);
                        b.putShort((short) 0);
                        b.put((byte) 16);
                        b.putLong(requestId);
                        b.putInt(flags);
                        // Body length is 1 + 8 + 4 = 13.
                        b.putShort(2, (short) (b.position() - 4));
                        byte[] packet = new byte[b.position()];
                        System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
                        lock.unlock();
                        device.send(packet);
                    }
                    return (CharSequence) device.awaitResponse(requestId);
                }
            } else {
                Log.w(TAG, "Not connected, cannot getSelectedText");
            }
        }
        return null;
    }

    /**
     * Requests up to afterLength characters after the cursor with command 13. The body is the
     * command byte, the request id, afterLength and flags: 1 + 8 + 4 + 4 = 17 bytes.
     */
    @Override
    public CharSequence getTextAfterCursor(int afterLength, int flags) {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, "getTextAfterCursor " + afterLength + " " + flags);

                if (!device.ready) {
                    device.reportError(new NotReadyError());
                    return null;
                }
                if (device.queriesEnabled) {
                    long requestId = device.requestIds.getAndIncrement();
                    if (!RemoteEndpoint.isAndroidTv) {
                        ByteBuffer b = PacketBuffer.buffer;
                        ReentrantLock lock = PacketBuffer.lock;
                        if (lock.isHeldByCurrentThread()) {
                            lock.unlock();
                            ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                            return null;
                        }
                        lock.lock();
                        ((Buffer) b).clear();
                        b.put((byte) 1);
                        b.put((byte) 18);
                        b.putShort((short) 0);
                        b.put((byte) 13);
                        b.putLong(requestId);
                        b.putInt(afterLength);
                        b.putInt(flags);
                        b.putShort(2, (short) (b.position() - 4));
                        byte[] packet = new byte[b.position()];
                        System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
                        lock.unlock();
                        device.send(packet);
                    }
                    // Null is returned when queries are disabled; otherwise the method returns
                    // whatever the device answered for this id, cast to CharSequence.
                    return (CharSequence) device.awaitResponse(requestId);
                }
            } else {
                Log.w(TAG, "Not connected, cannot getTextAfterCursor");
            }
        }
        return null;
    }

    /**
     * Mirrors getTextAfterCursor using command 12, with beforeLength in place of afterLength and
     * the same 17-byte body.
     */
    @Override
    public CharSequence getTextBeforeCursor(int beforeLength, int flags) {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, "getTextBeforeCursor " + beforeLength + " " + flags);

                if (!device.ready) {
                    device.reportError(new NotReadyError());
                    return null;
                }
                if (device.queriesEnabled) {
                    long requestId = device.requestIds.getAndIncrement();
                    if (!RemoteEndpoint.isAndroidTv) {
                        ByteBuffer b = PacketBuffer.buffer;
                        ReentrantLock lock = PacketBuffer.lock;
                        if (lock.isHeldByCurrentThread()) {
                            lock.unlock();
                            ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                            return null;
                        }
                        lock.lock();
                        ((Buffer) b).clear();
                        b.put((byte) 1);
                        b.put((byte) 18);
                        b.putShort((short) 0);
                        b.put((byte) 12);
                        b.putLong(requestId);
                        b.putInt(beforeLength);
                        b.putInt(flags);
                        b.putShort(2, (short) (b.position() - 4));
                        byte[] packet = new byte[b.position()];
                        System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
                        lock.unlock();
                        device.send(packet);
                    }
                    return (CharSequence) device.awaitResponse(requestId);
                }
            } else {
                Log.w(TAG, "Not connected, cannot getTextBeforeCursor");
            }
        }
        return null;
    }

    /**
     * Handles only cut and paste, and only while the host has an imeInterceptView; in that case
     * the local view's whole text is pushed to the device to replace its composing region. Any
     * other id, or no view, returns false so the action is not claimed.
     */
    @Override
    public boolean performContextMenuAction(int id) {
        RemoteActivity activity = host;

        if (activity.imeInterceptView != null && (id == android.R.id.cut || id == android.R.id.paste)) {
            // The composing region must be set first so that the following setComposingText
            // replaces positions 0 to 99999 on the device rather than inserting at the cursor.
            setComposingRegion(0, 99999); // 1st
            // The local view's full text becomes the composing text, carrying whatever the cut or
            // paste has left in the view.
            setComposingText(activity.imeInterceptView.getText(), 99999); // 2nd
            // Committing the composition here means later typing starts a new composing span
            // instead of editing this one.
            finishComposingText(); // 3rd
            ImeInterceptView view = activity.imeInterceptView;
            // Only the local view's cursor is moved, to the end of its text; nothing is sent for
            // this step.
            view.setSelection(view.getText().length()); // 4th
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends command 1 with the editor action as an int, or on the isAndroidTv endpoint a down and
     * an up press of the Enter key. A device that is not ready is reported through reportError,
     * and the method then carries on to send.
     */
    @Override
    public boolean performEditorAction(int editorAction) {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, "performEditorAction " + editorAction);

                if (!device.ready) {
                    device.reportError(new NotReadyError());
                }

                if (RemoteEndpoint.isAndroidTv) {
                    // Down precedes up so the endpoint sees one complete key press, whatever
                    // editorAction was requested.
                    device.sendKey(KeyEvent.KEYCODE_ENTER, KeyEvent.ACTION_DOWN);
                    device.sendKey(KeyEvent.KEYCODE_ENTER, KeyEvent.ACTION_UP);
                    return true;
                }

                ByteBuffer b = PacketBuffer.buffer;
                ReentrantLock lock = PacketBuffer.lock;
                if (lock.isHeldByCurrentThread()) {
                    lock.unlock();
                    ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                    return false;
                }
                lock.lock();
                ((Buffer) b).clear();
                b.put((byte) 1);
                b.put((byte) 18);
                b.putShort((short) 0);
                b.put((byte) 1);
                b.putInt(editorAction);
                // Body length is 1 + 4 = 5.
                b.putShort(2, (short) (b.position() - 4));
                byte[] packet = new byte[b.position()];
                System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
                lock.unlock();
                device.send(packet);
            } else {
                Log.w(TAG, "Not connected, cannot send perform editor action");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Private commands are not forwarded and are reported as unhandled.
     */
    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        return false;
    }

    /**
     * Fullscreen mode changes are not relayed; the call returns false.
     */
    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        return false;
    }

    /**
     * Sends command 9 with the cursor update mode as an int. The result only shows that a service
     * exists and the lock check passed, not that the device will send updates.
     */
    @Override
    public boolean requestCursorUpdates(int cursorUpdateMode) {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, String.format("requestCursorUpdates %d", cursorUpdateMode));

                if (device.ready) {
                    if (RemoteEndpoint.isAndroidTv) {
                        return true;
                    }

                    ByteBuffer b = PacketBuffer.buffer;
                    ReentrantLock lock = PacketBuffer.lock;
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                        ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                        return false;
                    }
                    lock.lock();
                    ((Buffer) b).clear();
                    b.put((byte) 1);
                    b.put((byte) 18);
                    b.putShort((short) 0);
                    b.put((byte) 9);
                    b.putInt(cursorUpdateMode);
                    b.putShort(2, (short) (b.position() - 4));
                    byte[] packet = new byte[b.position()];
                    System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
                    lock.unlock();
                    device.send(packet);
                } else {
                    device.reportError(new NotReadyError());
                }
            } else {
                Log.w(TAG, "Not connected, cannot send requestCursorUpdates");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Forwards the key code and action of every key except Back through the service's sendKey,
     * without the connection and readiness checks the other methods make. Back, or a missing
     * service, returns false, leaving the event unhandled here.
     */
    @Override
    public boolean sendKeyEvent(KeyEvent key) {
        if (key.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            ClientListenerService binder = host.activeService;
            if (binder != null) {
                // Only the code and action travel; the KeyEvent's repeat count, meta state and
                // timing are dropped.
                binder.sendKey(key.getKeyCode(), key.getAction());
                return true;
            }
        }

        return false;
    }

    /**
     * Sends command 10 with the start and end positions as two ints, a 9-byte body;
     * performContextMenuAction calls it with 0 and 99999 before replacing the text.
     */
    @Override
    public boolean setComposingRegion(int startPosition, int endPosition) {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, String.format("setComposingRegion %d %d", startPosition, endPosition));

                if (device.ready) {
                    if (RemoteEndpoint.isAndroidTv) {
                        return true;
                    }

                    ByteBuffer b = PacketBuffer.buffer;
                    ReentrantLock lock = PacketBuffer.lock;
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                        ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                        return false;
                    }
                    lock.lock();
                    ((Buffer) b).clear();
                    b.put((byte) 1);
                    b.put((byte) 18);
                    b.putShort((short) 0);
                    b.put((byte) 10);
                    b.putInt(startPosition);
                    b.putInt(endPosition);
                    b.putShort(2, (short) (b.position() - 4));
                    byte[] packet = new byte[b.position()];
                    System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
                    lock.unlock();
                    device.send(packet);
                } else {
                    device.reportError(new NotReadyError());
                }
            } else {
                Log.w(TAG, "Not connected, cannot send setComposingRegion");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends command 2, laid out like commitText's command 3: a nullable string, then the cursor
     * position. On isAndroidTv it takes the same device.sendText route as commitText, so composing
     * and committed text are not told apart there.
     */
    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, "setComposingText " + text + " " + newCursorPosition);

                if (device.ready) {
                    if (RemoteEndpoint.isAndroidTv) {
                        device.sendText(String.valueOf(newCursorPosition), text.toString());
                        return true;
                    }

                    ReentrantLock lock = PacketBuffer.lock;
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                        ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                        return false;
                    }
                    lock.lock();
                    ByteBuffer b = PacketBuffer.buffer;
                    ((Buffer) b).clear();
                    b.put((byte) 1);
                    b.put((byte) 18);
                    b.putShort((short) 0);
                    b.put((byte) 2);
                    // For a null text only the marker byte 1 is written before the position, so
                    // the body is 1 + 1 + 4 = 6 bytes.
                    if (text != null) {
                        byte[] s = text.toString().getBytes();
                        b.put((byte) 0);
                        b.putInt(s.length);
                        b.put(s);
                    } else {
                        b.put((byte) 1);
                    }
                    b.putInt(newCursorPosition);
                    // PacketWriter.finish receives the buffer still filled and locked, as in
                    // commitText.
                    device.send(PacketWriter.finish());
                } else {
                    device.reportError(new NotReadyError());
                }
            } else {
                Log.w(TAG, "Not connected, cannot send set composing text");
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends command 11 with start and end as two ints, the same layout as setComposingRegion under
     * a different command code; nothing is sent on isAndroidTv.
     */
    @Override
    public boolean setSelection(int startPosition, int endPosition) {
        ClientListenerService binder = host.activeService;
        if (binder != null) {
            RemoteDevice device = binder.device;
            if (device != null && device.isConnected()) {
                Log.i(TAG, String.format("setSelection %d %d", startPosition, endPosition));

                if (device.ready) {
                    if (RemoteEndpoint.isAndroidTv) {
                        return true;
                    }

                    ByteBuffer b = PacketBuffer.buffer;
                    ReentrantLock lock = PacketBuffer.lock;
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                        ErrorLog.report(Strings.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                        return false;
                    }
                    lock.lock();
                    ((Buffer) b).clear();
                    b.put((byte) 1);
                    b.put((byte) 18);
                    b.putShort((short) 0);
                    b.put((byte) 11);
                    b.putInt(startPosition);
                    b.putInt(endPosition);
                    // Position 13 minus 4 gives a body length of 9.
                    b.putShort(2, (short) (b.position() - 4));
                    byte[] packet = new byte[b.position()];
                    System.arraycopy(b.array(), b.arrayOffset(), packet, 0, b.position());
                    lock.unlock();
                    device.send(packet);
                } else {
                    device.reportError(new NotReadyError());
                }
            } else {
                Log.w(TAG, "Not connected, cannot send setSelection");
            }
            return true;
        } else {
            return false;
        }
    }
}
