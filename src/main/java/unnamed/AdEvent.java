package unnamed;

/**
 * EventBus event that BaseActivity's showAd receives.
 */
public class AdEvent {
}
