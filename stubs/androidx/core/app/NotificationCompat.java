// Stand-in for androidx.core.app.NotificationCompat of androidx.core:core (excluded from the
// build, see android-build/README.md). The served play-services-base refers to these types in
// GoogleApiAvailability, which the served MapFragment loads to show its "Play services
// unavailable" message; the class does not load without them. Its notification is never shown
// here, so the types carry no members.
package androidx.core.app;

public class NotificationCompat {

    public abstract static class Style {
    }

    public static class BigTextStyle extends Style {
    }

    public static class Builder {
    }
}
