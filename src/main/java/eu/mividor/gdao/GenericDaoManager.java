package eu.mividor.gdao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * General dao for a set of types
 */
public interface GenericDaoManager {
  /**
   * Returns a dao without a lock provider; never null.
   */
  @NotNull
  <T> GenericDao<T> getDao( @NotNull Class<T> type );

  /**
   * Returns a dao that uses the given lock provider
   *
   * @param type         the type the dao is for
   * @param lockProvider the lock provider
   * @param <T>          the generic type
   * @return the dao
   */
  @NotNull
  <T> GenericDao<T> getDao( @NotNull Class<T> type, @Nullable LockProvider<T> lockProvider ) throws UnsupportedOperationException;

  /**
   * Daos handed out earlier are shut down and should not be used afterwards.
   */
  void shutdown();
}
