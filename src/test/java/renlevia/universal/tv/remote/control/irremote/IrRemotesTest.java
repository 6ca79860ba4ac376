package renlevia.universal.tv.remote.control.irremote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import renlevia.universal.tv.remote.control.R;
import renlevia.universal.tv.remote.control.Screens;

/** The IR remotes: a key press sends the key's Pronto code as a frequency and a pattern in microseconds. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = IrEmitter.class)
public class IrRemotesTest {

    // Aiwa Generic, mute: "0000 006D 0001 0011 0141 00A0 0014 003C ... 0014 02E6"; 1000000 / (0x6D * 0.241246) = 38028 Hz,
    // every word after the two counts times 26 (0x141 -> 8346, 0x14 -> 520, 0x3C -> 1560, 0x2E6 -> 19292).
    private static final String AIWA_GENERIC_MUTE = "38028:8346,4160,520,1560,520,1560,520,1560,520,520,520,520,520,520,520,1560,"
            + "520,520,520,1560,520,1560,520,1560,520,520,520,1560,520,520,520,520,520,1560,520,19292";
    // Aiwa LCT2060, mute: "0000 0073 0000 000B 0022 0022 ... 0022 0DAD"; 1000000 / (0x73 * 0.241246) = 36044 Hz.
    private static final String AIWA_LCT2060_MUTE = "36044:884,884,884,884,1742,884,884,884,884,884,884,884,858,1794,1742,1794,"
            + "1742,1768,884,884,884,91026";
    // Arcelik, power: "0000 0073 0000 000C 0020 0020 0040 ... 0020 0CC5".
    private static final String ARCELIK_POWER = "36044:832,832,1664,832,832,832,832,832,832,832,832,832,832,832,832,832,832,"
            + "1664,832,832,1664,832,832,84994";

    // Proscan, power: "0000 0048 0000 001A 00E3 00E0 001D 0072 ... 001D 01E0"; 1000000 / (0x48 * 0.241246) = 57571 Hz,
    // and every word is multiplied by that carrier's 17 µs period, not the 26 µs of 38 kHz (0xE3 -> 3859, 0x1D -> 493).
    private static final String PROSCAN_POWER = "57571:3859,3808,493,1938,493,1938,493,1938,493,1938,493,918,493,918,493,1938,"
            + "493,1938,493,1938,493,918,493,1938,493,1938,493,918,493,918,493,918,493,918,493,1938,493,1938,493,918,493,918,"
            + "493,918,493,1938,493,918,493,918,493,8160";

    @Before
    public void emptyEmitter() {
        IrEmitter.sent.clear();
    }

    private static void emitter(boolean present) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CONSUMER_IR, present);
    }

    /** The key of the model page that the pager shows. */
    private static View pageKey(FragmentActivity screen, int id) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (page.isResumed()) return page.requireView().findViewById(id);
        }
        throw new AssertionError("no page shown");
    }

    @Test
    public void eachModelOfABrandSendsItsOwnCode() {
        emitter(true);
        AiwaTV_Models screen = Robolectric.buildActivity(AiwaTV_Models.class).setup().get();
        Screens.idle();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // the labels read on the strip, and the selected one stands apart
        int selected = tabs.getTabTextColors().getColorForState(new int[]{android.R.attr.state_selected}, 0);
        int other = tabs.getTabTextColors().getDefaultColor();
        assertTrue(selected != other && selected != screen.getColor(R.color.colorPrimary) && other != screen.getColor(R.color.colorPrimary));

        pageKey(screen, R.id.mute).performClick();
        // this remote sends every code twice
        assertEquals(Arrays.asList(AIWA_GENERIC_MUTE, AIWA_GENERIC_MUTE), IrEmitter.sent);

        IrEmitter.sent.clear();
        tabs.getTabAt(1).select();
        Screens.idle();
        pageKey(screen, R.id.mute).performClick();
        assertEquals(Arrays.asList(AIWA_LCT2060_MUTE, AIWA_LCT2060_MUTE), IrEmitter.sent);
    }

    /** The first code sent by the key of a brand's model tab. */
    private static String sent(Class<? extends FragmentActivity> brand, int tab, int key) {
        IrEmitter.sent.clear();
        FragmentActivity screen = Robolectric.buildActivity(brand).setup().get();
        Screens.idle();
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        Screens.idle();
        pageKey(screen, key).performClick();
        return IrEmitter.sent.get(0);
    }

    private static void assertStart(String start, String sent) {
        assertTrue(sent, sent.startsWith(start));
    }

    private static void assertPattern(String start, int durations, String sent) {
        assertStart(start, sent);
        assertEquals(sent, durations, sent.split("[:,]").length - 1);
    }

    @Test
    public void modelPagesSendTheCarrierThenTheDurations() {
        emitter(true);
        // NEC, mute: "0000 006D 0022 0002 0155 00AB 0016 0015 ...", each word times 109 * 0.241246, cut to an int
        assertStart("38028:8966,4496,578,552,", sent(NECTV_Models.class, 0, R.id.mute));
        // CCE, power: "0000 006D 0000 0024 0156 00AB 0015 ...", each word times 109 * 0.241246, rounded
        assertStart("38028:8993,4497,552,", sent(CCE_Models.class, 0, R.id.powerOnOff));
        // Medion STB, power: "0000 007F 0000 0011 000A 0044 ...": 1000000 / (0x7F * 0.241246) = 32638 Hz, words times 26
        assertStart("32638:260,1768,260,", sent(MedionSTB_Models.class, 5, R.id.powerOnOff));
    }

    @Test
    public void modelPagesSendTheirCodesInMicrosecondsWithoutTheCountWords() {
        emitter(true);
        // each page parses its Pronto codes in its own way; a duration counts carrier cycles, about 26 us at 38 kHz
        assertPattern("38028:7994,3997,500,1499,", 38, sent(PolaroidTV_Models.class, 3, R.id.mute));
        assertPattern("38028:8294,4186,520,1560,", 36, sent(SEG_Models.class, 0, R.id.mute));
        assertPattern("38028:884,884,884,884,1768,", 24, sent(GoldStarTV_Models.class, 0, R.id.mute));
        assertPattern("38028:8993,4523,552,552,", 72, sent(GoldStarTV_Models.class, 1, R.id.mute));
        // the AV code has a once sequence of 18 pairs and a repeat sequence of 17
        assertPattern("38028:8441,4207,526,1578,", 70, sent(SonyTV_Models.class, 1, R.id.buttonAV));
        assertPattern("39857:2408,602,602,602,", 26, sent(HitachiTV_Models.class, 0, R.id.mute));
        assertPattern("36682:3489,3489,872,872,", 68, sent(TechnikaTV_Models.class, 0, R.id.mute));
        // the 0 key's frame holds the 32 bits of its address and command, no more
        assertPattern("38028:8918,4472,546,572,", 72, sent(SupraTV_Models.class, 0, R.id.button0));
    }

    @Test
    public void aKeySendsItsOwnCommand() {
        emitter(true);
        // NEC, 4: "0000 006D 0022 0002 0157 00AB 0015 0016 ...", the 4 of the remote with the same address and other digits
        assertPattern("38028:8918,4446,546,572,", 72, sent(OleviaTV_Models.class, 0, R.id.button4));
        // Sony 12 bit, device 1: right is command 51 and left 52, not up's 116 and down's 117 (the command's bits come first)
        assertStart("40244:2496,624,1248,624,1248,624,624,624,624,624,1248,624,1248,624,624,", sent(PioneerTV_Models.class, 4, R.id.Ok_right));
        assertStart("40244:2496,624,624,624,624,624,1248,624,624,624,1248,624,1248,624,624,", sent(PioneerTV_Models.class, 4, R.id.Ok_left));
        // LG NEC, address 4: volume up and down are commands 2 and 3, channel up and down 0 and 1, as this remote's right, left, up and down send
        assertEquals(sent(PolaroidTV_Models.class, 1, R.id.Ok_right), sent(PolaroidTV_Models.class, 1, R.id.volume_UP));
        assertEquals(sent(PolaroidTV_Models.class, 1, R.id.Ok_left), sent(PolaroidTV_Models.class, 1, R.id.volume_DOWN));
        assertEquals(sent(PolaroidTV_Models.class, 1, R.id.Ok_Up), sent(PolaroidTV_Models.class, 1, R.id.channel_UP));
        assertEquals(sent(PolaroidTV_Models.class, 1, R.id.OK_Down), sent(PolaroidTV_Models.class, 1, R.id.channel_DOWN));
    }

    @Test
    public void aSingleRemoteScreenSendsTheKeysCode() {
        emitter(true);
        Arcelik screen = Robolectric.buildActivity(Arcelik.class).setup().get();
        screen.findViewById(R.id.powerOnOff).performClick();
        assertEquals(Collections.singletonList(ARCELIK_POWER), IrEmitter.sent);
    }

    @Test
    public void aRemoteOnAnotherCarrierTimesItsCodesByThatCarriersPeriod() {
        emitter(true);
        ProscanTV screen = Robolectric.buildActivity(ProscanTV.class).setup().get();
        screen.findViewById(R.id.powerOnOff).performClick();
        assertEquals(Collections.singletonList(PROSCAN_POWER), IrEmitter.sent);
    }

    @Test
    public void withoutAnEmitterNothingIsSent() {
        emitter(false);
        Arcelik single = Robolectric.buildActivity(Arcelik.class).setup().get();
        single.findViewById(R.id.powerOnOff).performClick();
        AiwaTV_Models models = Robolectric.buildActivity(AiwaTV_Models.class).setup().get();
        Screens.idle();
        pageKey(models, R.id.mute).performClick();
        assertTrue(IrEmitter.sent.isEmpty());
    }

    @Test
    public void backOnAModelPickerClosesIt() {
        AiwaTV_Models screen = Robolectric.buildActivity(AiwaTV_Models.class).setup().get();
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theFlipperButtonShowsTheRemotesOtherKeys() {
        emitter(true);
        Arcelik screen = Robolectric.buildActivity(Arcelik.class).setup().get();
        android.widget.ViewFlipper keys = screen.findViewById(R.id.viewflipper);
        screen.findViewById(R.id.view_flipper_button).performClick();
        assertEquals(1, keys.getDisplayedChild());
    }
}
