/*
 * Declares create, update, delete, count and lookup operations for one entity type, on top of
 * CommitableObjectAccess. Custom queries are passed as Finder objects whose find method receives a
 * Hibernate Session.
 */
package eu.mividor.gdao;

import eu.mividor.CommitableObjectAccess;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;

/**
 * Generic dao interface
 */
public interface GenericDao<T> extends CommitableObjectAccess<T> {
  @NotNull
  <LT extends T> Long save( @NotNull LT entity ) throws DataAccessException;

  <LT extends T> void update( @NotNull LT entity ) throws DataAccessException;

  <LT extends T> void saveOrUpdate( @NotNull LT entity ) throws DataAccessException;

  <LT extends T> void delete( @NotNull LT entity ) throws DataAccessException;

  /**
   * Declared to throw EmptyResultDataAccessException, a Spring DataAccessException, instead of
   * returning null.
   */
  @NotNull
  T findById( @NotNull Long id ) throws EmptyResultDataAccessException;

  @NotNull
  <R> R find( @NotNull Finder<R> finder ) throws EmptyResultDataAccessException;

  @NotNull
  List<? extends T> findAll() throws DataAccessException;

  int getCount() throws DataAccessException;

  /**
   * DefaultGenericDaoManager.shutdown calls this on each cached dao before removing it.
   */
  void shutdown();
}
