package renlevia.universal.tv.remote.control.irremote;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Test shadow: a phone's IR emitter that keeps what it was asked to send, as "frequency:pattern". */
@Implements(ConsumerIrManager.class)
public class IrEmitter {
    public static final List<String> sent = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        StringBuilder out = new StringBuilder().append(carrierFrequency).append(':');
        for (int i = 0; i < pattern.length; i++) out.append(i == 0 ? "" : ",").append(pattern[i]);
        sent.add(out.toString());
    }
}
