/*
 * The index is fixed when the event is posted and is read by the subscriber.
 */
package unnamed;

/**
 * EventBus event asking MainActivity to switch to the tab at index.
 */
public class TabChangeEvent {
    public final int index;

    public TabChangeEvent(int index) {
        this.index = index;
    }
}
