package unnamed;

/**
 * EventBus event asking MainActivity to offer a new version.
 */
public class UpgradeEvent {
}
