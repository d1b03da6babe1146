/*
 * Turns exceptions into message resource IDs. Types are registered with mapException, and
 * getMessageResId looks a throwable up, falling back to fallbackMessageId when nothing matches.
 * The remaining fields are plain settings written by setters, and getEventBus supplies the default
 * EventBus while none is set.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.util.ExceptionToResourceMapping;

public class ErrorMessageMapper {

    /**
     * Returned by getMessageResId for any throwable that has no registered mapping.
     */
    public final int fallbackMessageId;

    public String messageTag;

    public Class<?> exceptionClass;

    public EventBus eventBus;

    public int errorCode;

    public final int messageId;
    public final ExceptionToResourceMapping mapping;
    public final Resources resources;

    /**
     * Starts true; disable() is the only method that changes it, and nothing here sets it back.
     */
    public boolean enabled = true;

    public ErrorMessageMapper(Resources resources, int messageId, int fallbackMessageId) {
        this.resources = resources;
        this.messageId = messageId;
        this.fallbackMessageId = fallbackMessageId;
        mapping = new ExceptionToResourceMapping();
    }

    /**
     * Returns this so registrations can be chained, e.g. mapException(A.class,
     * id1).mapException(B.class, id2).
     */
    public ErrorMessageMapper mapException(Class<? extends Throwable> type, int messageRes) {
        mapping.addMapping(type, messageRes);
        return this;
    }

    public EventBus getEventBus() {
        // Falls back to the default EventBus while none is set.
        return eventBus == null ? EventBus.getDefault() : eventBus;
    }

    public int getMessageResId(Throwable throwable) {
        Integer mappedId = mapping.mapThrowable(throwable);
        // A null result means no registered type matched; that case is logged and the fallback ID
        // is returned instead.
        if (mappedId != null) {
            return mappedId;
        } else {
            Log.d(EventBus.TAG, "No specific message ressource ID found for " + throwable);
            return fallbackMessageId;
        }
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setExceptionClass(Class<?> exceptionClass) {
        this.exceptionClass = exceptionClass;
    }

    public void disable() {
        this.enabled = false;
    }

    public void setMessageTag(String messageTag) {
        this.messageTag = messageTag;
    }

    public void setEventBus(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}
