/*
 * Keeps values in a HashMap and calls the factory only on the first get for a key, so later gets
 * for an equal key return that same instance; values() exposes the map's live view.
 */
package eu.mividor.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Hash based cache that creates each value once through its factory
 */
public class HashedCache<K, V> implements Cache<K, V> {
  @NotNull
  private final Map<K, V> values = new HashMap<>();
  @NotNull
  private final Factory<K, V> factory;

  public HashedCache( @NotNull Factory<K, V> factory ) {
    this.factory = factory;
  }

  @NotNull
  @Override
  public V get( @NotNull K key ) {
    return values.computeIfAbsent( key, factory::create );
  }

  @NotNull
  @Override
  public Collection<V> values() {
    return values.values();
  }
}
