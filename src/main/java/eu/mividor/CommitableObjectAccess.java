package eu.mividor;

/**
 * Access to objects of a type whose changes can be committed
 */
public interface CommitableObjectAccess<T> {
}
