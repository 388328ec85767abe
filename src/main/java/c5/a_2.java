package c5;

/** dagger.MembersInjector under the name the injectors import. */
public interface a_2 extends dagger.MembersInjector<Object> {
}
