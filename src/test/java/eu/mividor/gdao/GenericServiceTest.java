/*
 * Checks that ServiceCallbackWithoutReturnValue.perform hands the given service to performVoid and
 * returns null. The one-element array lets the anonymous subclass record the service it got, since
 * a local captured by an inner class must be effectively final.
 */
package eu.mividor.gdao;

import org.jetbrains.annotations.NotNull;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

/**
 * Tests the service callback without return value
 */
class GenericServiceTest {
  @Test
  void callbackWithoutReturnValuePassesTheServiceOnAndReturnsNull() {
    GenericService<String> service = mock( GenericService.class );
    GenericService<?>[] performed = new GenericService<?>[1];

    Object result = new GenericService.ServiceCallbackWithoutReturnValue<String>() {
      @Override
      protected void performVoid( @NotNull GenericService<String> service ) {
        performed[0] = service;
      }
    }.perform( service );

    assertNull( result );
    assertSame( service, performed[0] );
  }
}
