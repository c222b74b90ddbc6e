/*
 * Checks that the manager builds one dao per distinct type and lock provider pair and reuses it
 * afterwards, and that shutdown shuts each dao down and forgets it. The factory records each
 * descriptor in created and returns a fresh mock, so the size of created counts dao creations.
 */
package eu.mividor.gdao;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

/**
 * Tests the dao per type and lock provider, and the shutdown, of the default manager
 */
class DefaultGenericDaoManagerTest {
  private final List<DaoTypeDescriptor<Object>> created = new ArrayList<>();
  private final DefaultGenericDaoManager manager = new DefaultGenericDaoManager( descriptor -> {
    created.add( descriptor );
    return mock( GenericDao.class );
  } );

  @Test
  void handsOutOneDaoPerTypeAndLockProvider() {
    LockProvider<String> lockProvider = mock( LockProvider.class );
    GenericDao<String> dao = manager.getDao( String.class );

    // Passing null as lock provider gets the same dao as the one-argument getDao.
    assertSame( dao, manager.getDao( String.class, null ) );
    assertSame( dao, manager.getDao( String.class ) );
    assertNotSame( dao, manager.getDao( Integer.class ) );
    GenericDao<String> locked = manager.getDao( String.class, lockProvider );
    assertNotSame( dao, locked );
    assertSame( locked, manager.getDao( String.class, lockProvider ) );

    // Three creations, in order: String without provider, Integer, String with provider; every
    // repeated request reused a dao.
    assertEquals( 3, created.size() );
    assertEquals( String.class, created.get( 0 ).getType() );
    assertNull( created.get( 0 ).getLockProvider() );
    assertSame( lockProvider, created.get( 2 ).getLockProvider() );
  }

  @Test
  void shutdownShutsEveryDaoDownAndEmptiesTheCache() {
    GenericDao<String> first = manager.getDao( String.class );
    GenericDao<Integer> second = manager.getDao( Integer.class );

    manager.shutdown();

    verify( first ).shutdown();
    verify( second ).shutdown();
    assertNotSame( first, manager.getDao( String.class ) );
    // Two daos before shutdown plus the new String dao after it make three.
    assertEquals( 3, created.size() );
  }
}
