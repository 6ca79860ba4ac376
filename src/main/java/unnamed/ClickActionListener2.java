/*
 * Click listener shared by many screens: the constructor stores a target object and a type byte,
 * and onClick switches on that byte to decide how to cast the target and what to do. Most types
 * cast the target to one fragment class and advance its view flipper to the next child. Type 1
 * opens an email composer from the help screen, and type 11 requests pairing and hides a layout.
 * Each case casts without checking, so the type byte must match the target's class.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import renlevia.official.myratingview.Info_help;

import app.remote.VizioRemoteActivity;

public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value outside 0 to 28 falls to the default branch, which
     * expects a RemoteFragment12.
     */
    public final byte type;
    /**
     * Object the chosen branch casts and acts on; a class that doesn't match the type byte makes
     * onClick throw ClassCastException.
     */
    public final Object target;

    public ClickActionListener2(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        byte type = this.type;
        Object target = this.target;
        // Example: new ClickActionListener2(fragment, (byte) 9) casts to RemoteControlFragment8
        // and shows its next flipper page, while the same fragment paired with byte 10 would fail
        // the cast to IrRemoteFragment7.
        switch (type) {
            case 0:
                IrRemoteFragment37 fragment37 = (IrRemoteFragment37) target;
                fragment37.viewFlipper.showNext();
                return;
            case 1:
                // Info_help onClick
                Context help = (Info_help) target;

                // ACTION_SENDTO with a mailto URI limits the chooser to email apps; the subject
                // and body are left empty.
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:support@help.example?subject=&body="));
                try {
                    help.startActivity(emailIntent);
                } catch (ActivityNotFoundException e) {
                    // Without a matching app, startActivity throws ActivityNotFoundException, so
                    // the user sees a short toast instead of a crash.
                    Toast.makeText(help, "There is no email client installed.", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                RemoteControlFragment73 fragment73 = (RemoteControlFragment73) target;
                fragment73.viewFlipper.showNext();
                return;
            case 3:
                RemoteControlFragment80 fragment80 = (RemoteControlFragment80) target;
                fragment80.viewFlipper.showNext();
                return;
            case 4:
                RemoteControlFragment83 fragment83 = (RemoteControlFragment83) target;
                fragment83.viewFlipper.showNext();
                return;
            case 5:
                RemoteControlFragment53 fragment53 = (RemoteControlFragment53) target;
                fragment53.viewFlipper.showNext();
                return;
            case 6:
                RemoteControlFragment62 fragment62 = (RemoteControlFragment62) target;
                fragment62.viewFlipper.showNext();
                return;
            case 7:
                RemoteControlFragment59 fragment59 = (RemoteControlFragment59) target;
                fragment59.viewFlipper.showNext();
                return;
            case 8:
                IrRemoteFragment53 irFragment53 = (IrRemoteFragment53) target;
                irFragment53.viewFlipper.showNext();
                return;
            case 9:
                RemoteControlFragment8 controlFragment8 = (RemoteControlFragment8) target;
                controlFragment8.viewFlipper.showNext();
                return;
            case 10:
                IrRemoteFragment7 irFragment7 = (IrRemoteFragment7) target;
                irFragment7.viewFlipper.showNext();
                return;
            case 11:
                // Copies the latest pairing state into the active slot before pairing is
                // requested.
                PairingState.active = PairingState.latest;

                // In this case the target is a FrameLayout, not a fragment, and pairing is started
                // through a newly constructed activity object.
                VizioRemoteActivity remoteActivity = new VizioRemoteActivity();
                remoteActivity.requestPairing();
                FrameLayout fl_pin = (FrameLayout) target;
                // GONE removes the PIN layout from layout passes as well as hiding it.
                fl_pin.setVisibility(View.GONE);
                return;
            case 12:
                RemoteControlFragment31 controlFragment31 = (RemoteControlFragment31) target;
                controlFragment31.viewFlipper.showNext();
                return;
            case 13:
                RemoteControlFragment43 controlFragment43 = (RemoteControlFragment43) target;
                // This fragment keeps its flipper in a field named flipper rather than
                // viewFlipper, as does the one in case 21.
                controlFragment43.flipper.showNext();
                return;
            case 14:
                RemoteControlFragment12 controlFragment12 = (RemoteControlFragment12) target;
                controlFragment12.viewFlipper.showNext();
                return;
            case 15:
                IrRemoteFragment11 irFragment11 = (IrRemoteFragment11) target;
                irFragment11.viewFlipper.showNext();
                return;
            case 16:
                RemoteControlFragment16 controlFragment16 = (RemoteControlFragment16) target;
                controlFragment16.viewFlipper.showNext();
                return;
            case 17:
                IrRemoteFragment15 irFragment15 = (IrRemoteFragment15) target;
                irFragment15.viewFlipper.showNext();
                return;
            case 18:
                RemoteControlFragment22 controlFragment22 = (RemoteControlFragment22) target;
                controlFragment22.viewFlipper.showNext();
                return;
            case 19:
                RemoteFragment4 fragment4 = (RemoteFragment4) target;
                fragment4.viewFlipper.showNext();
                return;
            case 20:
                IrRemoteFragment43 irFragment43 = (IrRemoteFragment43) target;
                irFragment43.viewFlipper.showNext();
                return;
            case 21:
                TvRemoteFragment7 fragment = (TvRemoteFragment7) target;
                fragment.flipper.showNext();
                return;
            case 22:
                RemoteFragment10 fragment10 = (RemoteFragment10) target;
                fragment10.viewFlipper.showNext();
                return;
            case 23:
                IrRemoteFragment20 irFragment20 = (IrRemoteFragment20) target;
                irFragment20.viewFlipper.showNext();
                return;
            case 24:
                RemoteControlFragment26 controlFragment26 = (RemoteControlFragment26) target;
                controlFragment26.viewFlipper.showNext();
                return;
            case 25:
                RemoteFragment8 fragment8 = (RemoteFragment8) target;
                fragment8.viewFlipper.showNext();
                return;
            case 26:
                RemoteControlFragment69 fragment69 = (RemoteControlFragment69) target;
                fragment69.viewFlipper.showNext();
                return;
            case 27:
                RemoteControlFragment78 fragment78 = (RemoteControlFragment78) target;
                fragment78.viewFlipper.showNext();
                return;
            case 28:
                IrRemoteFragment65 irFragment65 = (IrRemoteFragment65) target;
                irFragment65.viewFlipper.showNext();
                return;
            default:
                // Covers type 29 and every other byte not listed above, including negative ones.
                RemoteFragment12 fragment12 = (RemoteFragment12) target;
                fragment12.viewFlipper.showNext();
                return;
        }
    }
}
