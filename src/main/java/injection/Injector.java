package injection;

import dagger.android.AndroidInjector;

/**
 * Another name of {@link AndroidInjector}: fills the injected fields of the object it is given.
 */
public interface Injector extends AndroidInjector {
}
