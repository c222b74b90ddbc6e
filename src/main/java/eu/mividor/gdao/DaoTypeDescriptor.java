/*
 * Pairs an entity class with an optional lock provider and gives the pair value equality and a
 * matching hash, so a descriptor can serve as a hash key.
 */
package eu.mividor.gdao;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Describes a dao by its entity type and lock provider
 */
public class DaoTypeDescriptor<T> {
  @NotNull
  private final Class<T> type;
  @Nullable
  private final LockProvider<T> lockProvider;

  public DaoTypeDescriptor( @NotNull Class<T> type, @Nullable LockProvider<T> lockProvider ) {
    this.type = type;
    this.lockProvider = lockProvider;
  }

  @NotNull
  public Class<T> getType() {
    return type;
  }

  @Nullable
  public LockProvider<T> getLockProvider() {
    return lockProvider;
  }

  @Override
  public boolean equals( Object o ) {
    if ( !( o instanceof DaoTypeDescriptor ) ) {
      return false;
    }
    DaoTypeDescriptor<?> other = ( DaoTypeDescriptor<?> ) o;
    // The lock provider may be null, so Objects.equals is used: two descriptors with the same
    // class and no lock provider are equal.
    return type.equals( other.type ) && Objects.equals( lockProvider, other.lockProvider );
  }

  @Override
  public int hashCode() {
    return Objects.hash( type, lockProvider );
  }
}
