package unnamed;

/**
 * What the back dialog was opened with; tracked along with its events.
 */
public class DialogConfig {
}
