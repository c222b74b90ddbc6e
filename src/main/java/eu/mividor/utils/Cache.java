package eu.mividor.utils;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Cache of values per key
 */
public interface Cache<K, V> {
  /**
   * Returns the value kept for the key, created by the cache's factory when there is none yet.
   */
  @NotNull
  V get( @NotNull K key );

  /**
   * Live view of the kept values; removing through its iterator takes the entry out of the cache.
   */
  @NotNull
  Collection<V> values();

  /**
   * Creates the value for a key
   */
  interface Factory<K, V> {
    /**
     * Must not return null; the cache keeps the result for the key.
     */
    @NotNull
    V create( @NotNull K key );
  }
}
