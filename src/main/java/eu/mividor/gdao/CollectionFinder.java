package eu.mividor.gdao;

import java.util.Collection;

import org.hibernate.Session;
import org.jetbrains.annotations.NotNull;

/**
 * Finder that returns a collection of objects
 */
public interface CollectionFinder<T> extends Finder<Collection<? extends T>> {
  /**
   * Returns a non-null collection, possibly empty, found through the given session.
   */
  @NotNull
  Collection<? extends T> find( @NotNull Session session );
}
