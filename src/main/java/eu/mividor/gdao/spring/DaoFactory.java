/*
 * A Spring FactoryBean that exposes the dao for one entity type as a bean, obtained from a
 * GenericDaoManager.
 */
package eu.mividor.gdao.spring;

import eu.mividor.gdao.GenericDao;
import eu.mividor.gdao.GenericDaoManager;

import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.FactoryBean;

/**
 * Dao factory
 */
public class DaoFactory<T> implements FactoryBean {
  @NotNull
  private final GenericDaoManager genericDaoManager;
  @NotNull
  private final Class<T> type;

  public DaoFactory( @NotNull GenericDaoManager genericDaoManager, @NotNull Class<T> type ) {
    this.genericDaoManager = genericDaoManager;
    this.type = type;
  }

  @NotNull
  public GenericDao<T> getObject() throws Exception {
    // Uses the form without a lock provider.
    return genericDaoManager.getDao( type );
  }

  /**
   * Reports the raw GenericDao class, so lookups by type see all such beans alike, whatever T is.
   */
  public Class<GenericDao> getObjectType() {
    return GenericDao.class;
  }

  /**
   * Spring caches the first getObject result.
   */
  public boolean isSingleton() {
    return true;
  }
}
