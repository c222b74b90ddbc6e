package eu.mividor.gdao;

import java.util.concurrent.locks.Lock;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the write locks
 */
public interface LockProvider<T> {

  /**
   * Returns the write lock for the given object
   *
   * @param object the object
   * @return the write lock
   */
  @NotNull
  Lock getWriteLock( @NotNull T object );
}
