package eu.mividor.gdao;

import org.jetbrains.annotations.NotNull;

/**
 * General service for a set of types
 */
public interface GenericServiceManager {
  /**
   * Returns a non-null service for the given entity type.
   */
  @NotNull
  <T> GenericService<T> getService( @NotNull Class<T> type );
}
