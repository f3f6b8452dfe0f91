package app.splash;

/**
 * Five separate singleton targets with no fields, so they can be told apart only by reference
 * identity.
 */
public final class DestinationObjects implements DestinationTarget {
    public static final DestinationObjects firstTarget;
    public static final DestinationObjects secondTarget;
    public static final DestinationObjects thirdTarget;
    public static final DestinationObjects fourthTarget;
    public static final DestinationObjects fifthTarget;

    public DestinationObjects() {
    }

    static {
        firstTarget = new DestinationObjects();
        secondTarget = new DestinationObjects();
        thirdTarget = new DestinationObjects();
        fourthTarget = new DestinationObjects();
        fifthTarget = new DestinationObjects();
    }
}
