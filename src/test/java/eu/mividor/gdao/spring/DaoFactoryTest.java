/*
 * Registers a DaoFactory bean definition built from a manager and String.class, then checks that
 * the bean Spring produces is the manager's String dao, that it can also be found by the
 * GenericDao type, and that it is a singleton.
 */
package eu.mividor.gdao.spring;

import eu.mividor.gdao.DefaultGenericDaoManager;
import eu.mividor.gdao.GenericDao;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

/**
 * Tests the dao factory as a bean in a Spring bean factory
 */
class DaoFactoryTest {
  @Test
  void servesTheManagersDaoAsSingletonBean() {
    DefaultGenericDaoManager manager = new DefaultGenericDaoManager( descriptor -> mock( GenericDao.class ) );
    DefaultListableBeanFactory beanFactory = new DefaultListableBeanFactory();
    beanFactory.registerBeanDefinition( "stringDao", BeanDefinitionBuilder.genericBeanDefinition( DaoFactory.class )
      .addConstructorArgValue( manager ).addConstructorArgValue( String.class ).getBeanDefinition() );

    Object dao = beanFactory.getBean( "stringDao" );

    // The manager hands out one dao per type, so getDao returns the instance the bean factory
    // already got.
    assertSame( manager.getDao( String.class ), dao );
    assertSame( dao, beanFactory.getBean( GenericDao.class ) );
    assertTrue( beanFactory.isSingleton( "stringDao" ) );
  }
}
