/*
 * Runs one of two capture jobs chosen by mode. Mode 0 can send a short header packet, built in the
 * shared PacketBuilder buffer while holding its lock, and then queues a PacketTask on the owner's
 * packet channel. Any other mode reads from the AudioRecord in state for as long as the recording
 * flag stays set. It posts each chunk to the state's handler, then posts a CaptureEndNotifier. The
 * recording flag, the read and the stop are all guarded by state.lock.
 */
package unnamed;

import android.media.AudioRecord;
import android.os.Handler;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.Semaphore;
import java.util.concurrent.locks.ReentrantLock;

public final class AudioCaptureTask implements Runnable {
    public final byte mode;
    public final AudioRecordState state;

    public AudioCaptureTask(AudioRecordState audioRecordState, byte b) {
        this.mode = b;
        this.state = audioRecordState;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                StartTask startTask = (StartTask) this.state.owner;
                PacketChannel packetChannel = (PacketChannel) startTask.channel;
                if (!AudioStreamConfig.headerDisabled) {
                    PacketSender packetSender = packetChannel.sender;
                    ByteBuffer buffer = PacketBuilder.buffer;
                    ReentrantLock lock = PacketBuilder.lock;
                    // The lock is reentrant, so a nested build on this thread would lock again and
                    // overwrite the shared buffer. Instead it releases the hold it just confirmed
                    // and returns, which also skips the enqueue below.
                    if (lock.isHeldByCurrentThread()) {
                        lock.unlock();
                        ErrorLog.report(Texts.concat("Thread ", Thread.currentThread().toString(), " already building packet"));
                        return;
                    }
                    lock.lock();
                    // Header packet: sample rate, bit depth and channel count; the length is patched in afterwards.
                    ((Buffer) buffer).clear();
                    buffer.put((byte) 1);
                    buffer.put((byte) 13);
                    buffer.putShort((short) 0);
                    buffer.putInt(8000);
                    buffer.putInt(16);
                    buffer.putInt(2);
                    // After the puts the position is 16 (1+1+2+4+4+4), so 12 is written at offset
                    // 2. That is the number of bytes after the four-byte prefix.
                    buffer.putShort(2, (short) (buffer.position() - 4));
                    byte[] packet = new byte[buffer.position()];
                    System.arraycopy(buffer.array(), buffer.arrayOffset(), packet, 0, buffer.position());
                    // The bytes were copied out above, so the lock can be released before the
                    // send.
                    lock.unlock();
                    packetSender.send(packet);
                }
                // This runs whether or not a header was sent.
                packetChannel.sender.enqueue(new PacketTask(startTask, (byte) 0));
                return;
            }
            default: {
                byte[] byArray = new byte[this.state.bufferSize];
                // Each read first takes the single permit, and the semaphore travels with the
                // chunk to AudioChunkPoster. The next read therefore waits until something
                // releases the permit, and the reused byArray is read into again only after that.
                Semaphore semaphore = new Semaphore(1);
                while (this.state.recording) {
                    try {
                        semaphore.acquire();
                        Object lock = this.state.lock;
                        synchronized (lock) {
                            AudioRecordState audioRecordState = this.state;
                            // The flag is checked again under the lock because another thread may
                            // clear it between the loop test and this point. When it is clear,
                            // control falls to the break.
                            if (audioRecordState.recording) {
                                int read = ((AudioRecord) audioRecordState.audioRecord).read(byArray, 0, audioRecordState.bufferSize);
                                if (read >= 0) {
                                    ((Handler) this.state.handler).post(new AudioChunkPoster(this, byArray, semaphore, (byte) 6));
                                    continue;
                                }
                                // A negative read count stops the state, and the loop then ends at
                                // the break.
                                this.state.stop();
                            }
                        }
                    } catch (InterruptedException interruptedException) {
                        Object lock = this.state.lock;
                        synchronized (lock) {
                            // On an interrupt the flag is cleared, so the continue fails the loop
                            // test and the loop exits.
                            this.state.recording = false;
                            continue;
                        }
                    }
                    break;
                }
                ((Handler) this.state.handler).post(new CaptureEndNotifier(this, (byte) 4));
                return;
            }
        }
    }
}
