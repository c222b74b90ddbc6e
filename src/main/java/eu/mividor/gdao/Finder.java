package eu.mividor.gdao;

import org.hibernate.Session;
import org.jetbrains.annotations.NotNull;
import org.springframework.dao.DataAccessException;

/**
 * Finds a certain piece of information - makes the implementation code better readable
 * A finder should be stateless
 */
public interface Finder<R> {
  /**
   * Must not return null; work only through the passed session and keep no state between calls.
   */
  @NotNull
  R find( @NotNull Session session ) throws DataAccessException;
}
