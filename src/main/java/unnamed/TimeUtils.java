package unnamed;

/**
 * AppHelper under its other name.
 */
public class TimeUtils extends AppHelper {
}
