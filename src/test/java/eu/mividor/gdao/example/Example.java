/*
 * Runs two in-memory daos through the manager and a Spring bean factory: each record type gets a
 * DaoFactory bean definition built from the manager and the type, the beans are fetched by name
 * and cast to typed daos, three cities are saved and counted, one is read back by id, and the
 * manager is shut down. InMemoryDao keeps entities in a TreeMap keyed by ids it counts up from 1.
 */
package eu.mividor.gdao.example;

import eu.mividor.gdao.DefaultGenericDaoManager;
import eu.mividor.gdao.Finder;
import eu.mividor.gdao.GenericDao;
import eu.mividor.gdao.spring.DaoFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.support.BeanDefinitionBuilder;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.dao.EmptyResultDataAccessException;

/**
 * Example: a caller's in-memory daos, made by the manager and served as Spring beans
 */
public class Example {
  record City( String name ) {
  }

  record Person( String name ) {
  }

  public static void main( String[] args ) {
    // The factory lambda builds each dao from the descriptor's type alone; a lock provider in the
    // descriptor plays no part.
    DefaultGenericDaoManager manager = new DefaultGenericDaoManager( descriptor -> new InMemoryDao<>( descriptor.getType() ) );
    DefaultListableBeanFactory beanFactory = new DefaultListableBeanFactory();
    for ( Class<?> type : List.of( City.class, Person.class ) ) {
      // The simple class names give the bean names CityDao and PersonDao.
      beanFactory.registerBeanDefinition( type.getSimpleName() + "Dao", BeanDefinitionBuilder.genericBeanDefinition( DaoFactory.class )
        .addConstructorArgValue( manager ).addConstructorArgValue( type ).getBeanDefinition() );
    }
    GenericDao<City> cityDao = ( GenericDao<City> ) beanFactory.getBean( "CityDao" );
    GenericDao<Person> personDao = ( GenericDao<Person> ) beanFactory.getBean( "PersonDao" );

    cityDao.save( new City( "Vienna" ) );
    // Vienna got id 1, so Graz gets id 2.
    Long id = cityDao.save( new City( "Graz" ) );
    cityDao.save( new City( "Linz" ) );
    // Prints 3 cities and 0 persons, since each type has its own dao.
    System.out.println( "cities: " + cityDao.getCount() + ", persons: " + personDao.getCount() );
    System.out.println( "city " + id + ": " + cityDao.findById( id ) );

    manager.shutdown();
  }

  /**
   * In-memory dao that hands out ids on save
   */
  static class InMemoryDao<T> implements GenericDao<T> {
    @NotNull
    private final Map<Long, T> entities = new TreeMap<>();
    @NotNull
    private final Class<T> type;
    /**
     * Last id handed out; it starts at 0, so the first save returns 1.
     */
    private long lastId;

    InMemoryDao( @NotNull Class<T> type ) {
      this.type = type;
    }

    @NotNull
    public <LT extends T> Long save( @NotNull LT entity ) {
      Long id = ++lastId;
      entities.put( id, entity );
      return id;
    }

    public <LT extends T> void update( @NotNull LT entity ) {
      throw new UnsupportedOperationException();
    }

    public <LT extends T> void saveOrUpdate( @NotNull LT entity ) {
      throw new UnsupportedOperationException();
    }

    public <LT extends T> void delete( @NotNull LT entity ) {
      // Removes only the first entry whose value equals the entity; for a record that means an
      // equal name.
      entities.values().remove( entity );
    }

    @NotNull
    public T findById( @NotNull Long id ) {
      T entity = entities.get( id );
      if ( entity == null ) {
        throw new EmptyResultDataAccessException( 1 );
      }
      return entity;
    }

    @NotNull
    public <R> R find( @NotNull Finder<R> finder ) {
      throw new UnsupportedOperationException( "no session in memory" );
    }

    @NotNull
    public List<? extends T> findAll() {
      // Copies the values, so callers get them in id order without touching the map.
      return new ArrayList<>( entities.values() );
    }

    public int getCount() {
      return entities.size();
    }

    public void shutdown() {
      System.out.println( "dao for " + type.getSimpleName() + " shut down" );
    }
  }
}
