package app.splash;

/**
 * Five separate singleton targets with no fields, so they can be told apart only by reference
 * identity: SplashVM starts at initial and routes to signedOut, signedIn or nationalIdMissing.
 */
public final class DestinationObjects implements DestinationTarget {
    public static final DestinationObjects initial;
    public static final DestinationObjects signedOut;
    public static final DestinationObjects signedIn;
    public static final DestinationObjects nationalIdMissing;
    public static final DestinationObjects registeringDevice;

    public DestinationObjects() {
    }

    static {
        initial = new DestinationObjects();
        signedOut = new DestinationObjects();
        signedIn = new DestinationObjects();
        nationalIdMissing = new DestinationObjects();
        registeringDevice = new DestinationObjects();
    }
}
