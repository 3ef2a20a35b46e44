/*
 * Callback with a single method that hands one result of type T to its receiver.
 */
package work.constraints;

public interface ResultCallback<T> {
    void onResult(T result);
}
