package eu.mividor.gdao;

/**
 * Finder that returns a single instance
 */
public interface InstanceFinder<T> extends Finder<T> {
}
