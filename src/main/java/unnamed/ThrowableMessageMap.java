package unnamed;

import org.greenrobot.eventbus.util.ExceptionToResourceMapping;

/**
 * EventBus's exception-to-message mapping, with add as the name for addMapping.
 */
public class ThrowableMessageMap extends ExceptionToResourceMapping {
    public void add(Class<? extends Throwable> type, int messageRes) {
        addMapping(type, messageRes);
    }
}
