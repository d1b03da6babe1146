/*
 * Immutable; subscribers read code, and OrderQueryCallback posts -2 for an unpaid order.
 */
package unnamed;

/**
 * EventBus event with the WeChat pay result: 1 paid, otherwise the WeChat error code.
 */
public class PayEvent {
    public final int code;

    public PayEvent(int code) {
        this.code = code;
    }
}
