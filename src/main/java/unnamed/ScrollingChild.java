package unnamed;

public interface ScrollingChild {
    void arrange(ScreenDensity density, int totalSize, int[] sizes, int[] outPositions);

    default float getProgress() {
        return 0.0f;
    }
}
