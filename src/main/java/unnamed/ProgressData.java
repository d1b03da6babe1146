package unnamed;

/**
 * The details a progress report carries.
 */
public interface ProgressData {
}
