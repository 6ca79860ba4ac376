package unnamed;

import android.view.View;

import renlevia.universal.tv.remote.control.irremote.BushTV;

public final class ButtonClickListener implements View.OnClickListener {
    public final byte kind;
    public final BushTV tv;

    public ButtonClickListener(BushTV bushTv, byte kindValue) {
        this.kind = kindValue;
        this.tv = bushTv;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.kind;
        BushTV bushTv = this.tv;
        switch (b) {
            case 0:
                AdsController.show(bushTv, new DispatchRunnable((byte) 0));
                return;
            default:
                bushTv.viewFlipper.showNext();
                return;
        }
    }
}
