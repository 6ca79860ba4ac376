package unnamed;

import android.content.res.Configuration;

public final class StateConsumer implements ValueConsumer {
    public final byte kind;
    public final FragmentManagerLogger manager;

    public StateConsumer(FragmentManagerLogger fragmentManagerLogger, byte kind) {
        this.kind = kind;
        this.manager = fragmentManagerLogger;
    }

    @Override
    public final void accept(Object obj) {
        byte kind = this.kind;
        FragmentManagerLogger fragmentManagerLogger = this.manager;
        switch (kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                if (fragmentManagerLogger.isActive()) {
                    fragmentManagerLogger.dispatchConfigurationChanged(false);
                    return;
                }
                return;
            case 1:
                Integer level = (Integer) obj;
                if (fragmentManagerLogger.isActive() && level.intValue() == 80) {
                    fragmentManagerLogger.dispatchLowMemory(false);
                    return;
                }
                return;
            case 2:
                MultiWindowModeInfo multiWindowInfo = (MultiWindowModeInfo) obj;
                if (fragmentManagerLogger.isActive()) {
                    boolean inMultiWindow = multiWindowInfo.isInMultiWindowMode;
                    fragmentManagerLogger.dispatchMultiWindowModeChanged(false);
                    return;
                }
                return;
            default:
                PictureInPictureModeInfo pictureInPictureInfo = (PictureInPictureModeInfo) obj;
                if (fragmentManagerLogger.isActive()) {
                    boolean inPictureInPicture = pictureInPictureInfo.isInPictureInPictureMode;
                    fragmentManagerLogger.dispatchPictureInPictureModeChanged(false);
                    return;
                }
                return;
        }
    }
}
