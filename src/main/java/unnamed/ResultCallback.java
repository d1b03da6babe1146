/*
 * onResult carries a numeric code rather than the response body.
 */
package unnamed;

/**
 * Outcome of a request: a failure with its message, or a result code.
 */
public interface ResultCallback {
    void onFailure(String error);

    void onResult(int resultCode);
}
