// Stand-in for Firebase components' EventHandler (com.google.firebase.events.EventHandler), which
// FutureCompleter hands an event to.
package events;

public interface ResultHandler {
    void handle(ResultValue value);
}
