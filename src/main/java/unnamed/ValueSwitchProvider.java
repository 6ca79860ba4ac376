/*
 * A factory that builds one of two objects, chosen by kind, from three value sources and a
 * settings component.
 */
package unnamed;

public final class ValueSwitchProvider implements Factory {
    public final byte kind;
    public final ValueSource firstSource;
    public final ValueSource secondSource;
    public final ValueSource thirdSource;
    public final ComponentHolder settings;

    public ValueSwitchProvider(ValueSource lazy1, ValueSource lazy2, ValueSource lazy3, ComponentHolder settings, byte kind) {
        this.kind = kind;
        this.firstSource = lazy1;
        this.secondSource = lazy2;
        this.thirdSource = lazy3;
        this.settings = settings;
    }

    @Override
    public final Object get() {
        // Kind 0 wraps all three sources as providers and passes the settings' primary and
        // secondary maps, store and defaults to a ConfigReader.
        switch (this.kind) {
            case 0:
                Provider4 provider1 = ValueSource.wrap(this.firstSource);
                Provider4 provider2 = ValueSource.wrap(this.secondSource);
                Provider4 provider3 = ValueSource.wrap(this.thirdSource);
                SettingsProvider settingsProvider = (SettingsProvider) this.settings.component;
                return new ConfigReader(provider1, provider2, provider3, settingsProvider.maps().primary(),
                        settingsProvider.maps().secondary(), settingsProvider.store(), settingsProvider.defaults());
            default:
                // Other kinds wrap only the first source; the second and third are resolved
                // immediately with get, and only the settings' expiry map reaches ExpiryFilter.
                Provider4 provider11 = ValueSource.wrap(this.firstSource);
                TraceLogger provider21 = (TraceLogger) this.secondSource.get();
                ValueStore provider31 = (ValueStore) this.thirdSource.get();
                SettingsProvider settingsProvider2 = (SettingsProvider) this.settings.component;
                return new ExpiryFilter(provider11, provider21, settingsProvider2.maps().expiry());
        }
    }
}
