package unnamed;

/** A message from a web page to the app (posted on the EventBus): its type and JSON. */
public final class WebEvent {

    /**
     * Set once in the constructor; nothing stops json being null.
     */
    public final int type;
    public final String json;

    public WebEvent(int type, String json) {
        this.type = type;
        this.json = json;
    }
}
