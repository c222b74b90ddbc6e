/*
 * Hands out a GenericDao for each pair of entity type and optional lock provider, looking it up in
 * a HashedCache built around the given factory and keyed by a DaoTypeDescriptor. On shutdown it
 * shuts down every cached dao and empties the cache.
 */
package eu.mividor.gdao;

import eu.mividor.utils.Cache;
import eu.mividor.utils.HashedCache;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Default generic dao manager
 */
public class DefaultGenericDaoManager implements GenericDaoManager {
  @NotNull
  private final Cache<DaoTypeDescriptor<Object>, GenericDao<Object>> daoCache;

  public DefaultGenericDaoManager( @NotNull Cache.Factory<DaoTypeDescriptor<Object>, GenericDao<Object>> daoFactory) {
    this.daoCache = new HashedCache<>( daoFactory );
  }

  @NotNull
  public <T> GenericDao<T> getDao( @NotNull Class<T> type ) {
    // Passing a null lock provider means this form uses the same cache key as getDao(type, null).
    return getDao( type, null );
  }

  /**
   * The descriptor is built raw and the result is cast unchecked, so the factory must return a dao
   * matching the descriptor's type.
   */
  @NotNull
  @Override
  public <T> GenericDao<T> getDao( @NotNull Class<T> type, @Nullable LockProvider<T> lockProvider ) {
    //the cache is keyed by untyped descriptors
    return ( GenericDao<T> ) daoCache.get( new DaoTypeDescriptor( type, lockProvider ) );
  }

  public void shutdown() {
    for ( Iterator<GenericDao<Object>> iterator = daoCache.values().iterator(); iterator.hasNext(); ) {
      GenericDao<Object> dao = iterator.next();
      dao.shutdown();
      // Removing through the iterator keeps the iteration valid while the cache is emptied.
      iterator.remove();
    }
  }
}
