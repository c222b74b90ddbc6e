package eu.mividor.gdao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generic service interface
 */
public interface GenericService<T> extends GenericDao<T> {

  /**
   * Abstract class for a service callback
   */
  abstract class ServiceCallbackWithoutReturnValue<T> implements ServiceCallback<T, Object> {
    /**
     * Adapts a void callback to ServiceCallback; the result is always null.
     */
    @Nullable
    public Object perform( @NotNull GenericService<T> service ) {
      performVoid( service );
      return null;
    }

    /**
     * Implement this instead of perform when the callback has no result.
     */
    protected abstract void performVoid( @NotNull GenericService<T> service );
  }

  /**
   * Callback definition to be used with #perform
   */
  interface ServiceCallback<T, R> {
    /**
     * May return null; perform hands that result to its caller unchanged.
     */
    @Nullable
    R perform( @NotNull GenericService<T> service );
  }

  /**
   * Performs a callback using its result.
   *
   * @param callback the callback
   * @param <R>      the return type
   * @return the return type of the callback
   */
  @Nullable
  <R> R perform( @NotNull ServiceCallback<T, R> callback );
}
