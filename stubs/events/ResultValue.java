// Stand-in for Firebase components' Event (com.google.firebase.events.Event): its type and payload.
package events;

public final class ResultValue {
    public final Class<?> type;
    public final Object payload;

    public ResultValue(Class<?> type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
